/*
 * Binds the activity_order_delivery layout: the root LinearLayout plus four required descendants,
 * including a nested LinearLayout, a TitleBar, a ViewPager and an XTabLayout. The inflate
 * overloads create the tree and defer to bind. bind fills every field or throws, naming the first
 * ID it could not find.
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

public final class ActivityOrderDeliveryBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the supplied root to LinearLayout to obtain it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llXTab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpPager;

  @NonNull
  public final XTabLayout xTablayout;

  private ActivityOrderDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llXTab, @NonNull TitleBar titleBar, @NonNull ViewPager vpPager,
      @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.llXTab = llXTab;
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
  public static ActivityOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root rather than parent, which bind
    // depends on. Parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_order_delivery, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks here with id already set to that view's ID. The constructor is
    // reached only if all four are present.
    missingId: {
      id = R.id.ll_xTab;
      LinearLayout llXTab = ViewBindings.findChildViewById(rootView, id);
      if (llXTab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // For example, a missing vp_pager breaks with id equal to R.id.vp_pager. The xTablayout
      // lookup after it never runs.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityOrderDeliveryBinding((LinearLayout) rootView, llXTab, titleBar, vpPager,
          xTablayout);
    }
    // getResourceName expands the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
