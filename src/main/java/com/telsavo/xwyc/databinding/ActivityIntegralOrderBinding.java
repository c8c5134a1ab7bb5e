/*
 * Wraps a layout with a title bar, a view pager and a custom tab layout under a LinearLayout root,
 * and gives typed access to each of them. Both inflate overloads inflate the layout and hand the
 * result to bind. Callers that already hold an inflated view can call bind directly. bind either
 * returns an instance in which every view field is set, or throws on the first child it cannot
 * find.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.xtablayout.XTabLayout;

public final class ActivityIntegralOrderBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts it from its argument, so that argument must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpPager;

  @NonNull
  public final XTabLayout xTablayout;

  private ActivityIntegralOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull ViewPager vpPager, @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.vpPager = vpPager;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it. Attachment is left to
    // the next step so the call returns the inflated root, not the parent, and bind receives that
    // root.
    View root = inflater.inflate(R.layout.activity_integral_order, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralOrderBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported after the block.
    int id;
    // Lookups run in field order, so only the first absent child is reported.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      XTabLayout xTablayout = ViewBindings.findChildViewById(rootView, id);
      if (xTablayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the root is not
      // a LinearLayout.
      return new ActivityIntegralOrderBinding((LinearLayout) rootView, titleBar, vpPager,
          xTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
