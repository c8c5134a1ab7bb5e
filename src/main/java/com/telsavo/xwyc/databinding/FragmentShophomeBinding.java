/*
 * Binds the fragment_shophome layout, exposing a search TextView and its LinearLayout container, a
 * TitleBar, a NoScrollViewPager and an XTabLayout as final fields. inflate builds the view tree
 * and passes the root to bind, which finds the five children in a fixed order. The binding is
 * built only when all five are found; otherwise the first missing ID is reported in a
 * NullPointerException.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.NoScrollViewPager;
import com.telsavo.xwyc.widget.xtablayout.XTabLayout;

public final class FragmentShophomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoScrollViewPager vpHomePager;

  @NonNull
  public final XTabLayout xTablayout;

  private FragmentShophomeBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull LinearLayout llSearch, @NonNull TitleBar titleBar,
      @NonNull NoScrollViewPager vpHomePager, @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.titleBar = titleBar;
    this.vpHomePager = vpHomePager;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShophomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShophomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches, so root is the LinearLayout
    // from the layout. Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shophome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShophomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // etSearch is typed as a TextView, so the view with this ID may be a TextView or any
      // subclass of it. A view of an unrelated type fails the assignment with ClassCastException.
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // Because id is reassigned before every lookup, if both vp_home_pager and xTablayout were
      // missing, the break at vp_home_pager would fire first and only that name would be reported.
      id = R.id.xTablayout;
      XTabLayout xTablayout = ViewBindings.findChildViewById(rootView, id);
      if (xTablayout == null) {
        break missingId;
      }

      // The cast requires the root element of fragment_shophome to be a LinearLayout.
      return new FragmentShophomeBinding((LinearLayout) rootView, etSearch, llSearch, titleBar,
          vpHomePager, xTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
