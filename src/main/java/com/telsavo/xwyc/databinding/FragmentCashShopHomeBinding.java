/*
 * Binds the fragment_cash_shop_home layout, rooted at a CoordinatorLayout, to typed fields for its
 * child views. The inflate overloads inflate the layout, optionally attach the root to a parent,
 * then call bind, which looks up each required child by id and builds the binding only when every
 * one is found. The set of views matches the cash shop home1 binding plus an AppBarLayout, which
 * is looked up first. A missing view ends binding with a NullPointerException naming that view's
 * resource.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentCashShopHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking app_barlayout fails before any other view is
   * searched for.
   */
  @NonNull
  public final AppBarLayout appBarlayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind once every view reference has been found, and it stores them
   * without further checks.
   */
  private FragmentCashShopHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarlayout, @NonNull BannerViewPager bannerView,
      @NonNull TextView etSearch, @NonNull LinearLayout layEmpty, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarlayout = appBarlayout;
    this.bannerView = bannerView;
    this.etSearch = etSearch;
    this.layEmpty = layEmpty;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root unattached and without container layout parameters; the
    // caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout parameters, and the
    // attachToParent branch below does the actual adding.
    View root = inflater.inflate(R.layout.fragment_cash_shop_home, parent, false);
    // parent is dereferenced when this flag is true, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashShopHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup and is not changed on a miss, so when control breaks out it
    // names the view that was not found; for example, a missing et_search after banner_view
    // succeeds leaves id equal to R.id.et_search.
    missingId: {
      id = R.id.app_barlayout;
      AppBarLayout appBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarlayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a CoordinatorLayout.
      return new FragmentCashShopHomeBinding((CoordinatorLayout) rootView, appBarlayout, bannerView,
          etSearch, layEmpty, llSearch, recyclerView, rlStatusRefresh, titleBar, toolbar);
    }
    // Converts the failing id into its resource name; only this first missing view is reported,
    // since the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
