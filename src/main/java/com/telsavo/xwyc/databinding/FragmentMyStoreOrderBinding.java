/*
 * Binds the fragment_my_store_order layout to a holder exposing its TabLayout, TitleBar and
 * ViewPager. inflate passes the new root to bind, which finds the three children by id in order
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * with the first missing id's name.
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

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class FragmentMyStoreOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpPager;

  private FragmentMyStoreOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not the parent, reaches bind. The parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_store_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoreOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    // A miss breaks out of this block with id set to that lookup. If all three children are
    // absent, tabLayout's name is reported.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the three arguments match the constructor's
      // parameter order.
      return new FragmentMyStoreOrderBinding((LinearLayout) rootView, tabLayout, titleBar, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully bound holder or this exception, never null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
