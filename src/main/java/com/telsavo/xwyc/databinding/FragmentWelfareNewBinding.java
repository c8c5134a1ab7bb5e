/*
 * Binds the R.layout.fragment_welfare_new layout, whose root is a LinearLayout, to sixteen typed
 * view references. The inflate overloads build the view tree and defer to bind. bind looks up each
 * child ID in a fixed order, stops at the first one it cannot find, and otherwise passes every
 * view to the private constructor. The result is a set of final references that callers read
 * directly, with getRoot returning the view to install in a fragment or container.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentWelfareNewBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the incoming view to LinearLayout, so a layout with a different
   * root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView imgAdAnimLeft;

  @NonNull
  public final ImageView imgAdAnimRight;

  @NonNull
  public final ImageView imgGo2Ad;

  @NonNull
  public final LinearLayout llGo2Ad;

  @NonNull
  public final LinearLayout llMyPoints;

  @NonNull
  public final LinearLayout llMySmallChange;

  @NonNull
  public final LinearLayout llMyTransitPoints;

  @NonNull
  public final LinearLayout llMyVoucher;

  /**
   * A SmartRefreshLayout found by the ID R.id.refresh. The same ID name is also used in other
   * layouts, and bind only finds it within this root.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvMySmallChange;

  @NonNull
  public final TextView tvMyTransitPoints;

  @NonNull
  public final TextView tvMyVoucher;

  /**
   * Reachable only from bind, which calls it once all sixteen children are non-null. Each field is
   * therefore set exactly once and is never null.
   */
  private FragmentWelfareNewBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView imgAdAnimLeft,
      @NonNull ImageView imgAdAnimRight, @NonNull ImageView imgGo2Ad,
      @NonNull LinearLayout llGo2Ad, @NonNull LinearLayout llMyPoints,
      @NonNull LinearLayout llMySmallChange, @NonNull LinearLayout llMyTransitPoints,
      @NonNull LinearLayout llMyVoucher, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvActivity, @NonNull TitleBar titleBar, @NonNull TextView tvMyPoints,
      @NonNull TextView tvMySmallChange, @NonNull TextView tvMyTransitPoints,
      @NonNull TextView tvMyVoucher) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgAdAnimLeft = imgAdAnimLeft;
    this.imgAdAnimRight = imgAdAnimRight;
    this.imgGo2Ad = imgGo2Ad;
    this.llGo2Ad = llGo2Ad;
    this.llMyPoints = llMyPoints;
    this.llMySmallChange = llMySmallChange;
    this.llMyTransitPoints = llMyTransitPoints;
    this.llMyVoucher = llMyVoucher;
    this.refresh = refresh;
    this.rvActivity = rvActivity;
    this.titleBar = titleBar;
    this.tvMyPoints = tvMyPoints;
    this.tvMySmallChange = tvMySmallChange;
    this.tvMyTransitPoints = tvMyTransitPoints;
    this.tvMyVoucher = tvMyVoucher;
  }

  /**
   * Returns the LinearLayout passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attachment. Without a parent, the root's
   * layout_* attributes produce no layout params until the view is added somewhere.
   */
  @NonNull
  public static FragmentWelfareNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout root itself. If true were
    // passed with a parent, inflate would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_welfare_new, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The cast to LinearLayout happens only
   * after all lookups succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static FragmentWelfareNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each lookup assigns id first, so the throw below can name the view that was not found. For
      // example, if only ll_my_voucher is absent, the first eight lookups pass and id ends as
      // R.id.ll_my_voucher.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.img_ad_anim_left;
      ImageView imgAdAnimLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgAdAnimLeft == null) {
        break missingId;
      }

      id = R.id.img_ad_anim_right;
      ImageView imgAdAnimRight = ViewBindings.findChildViewById(rootView, id);
      if (imgAdAnimRight == null) {
        break missingId;
      }

      id = R.id.img_go2_ad;
      ImageView imgGo2Ad = ViewBindings.findChildViewById(rootView, id);
      if (imgGo2Ad == null) {
        break missingId;
      }

      id = R.id.ll_go2_ad;
      LinearLayout llGo2Ad = ViewBindings.findChildViewById(rootView, id);
      if (llGo2Ad == null) {
        break missingId;
      }

      id = R.id.ll_my_points;
      LinearLayout llMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llMyPoints == null) {
        break missingId;
      }

      id = R.id.ll_my_small_change;
      LinearLayout llMySmallChange = ViewBindings.findChildViewById(rootView, id);
      if (llMySmallChange == null) {
        break missingId;
      }

      id = R.id.ll_my_transit_points;
      LinearLayout llMyTransitPoints = ViewBindings.findChildViewById(rootView, id);
      if (llMyTransitPoints == null) {
        break missingId;
      }

      id = R.id.ll_my_voucher;
      LinearLayout llMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llMyVoucher == null) {
        break missingId;
      }

      // findChildViewById returns the found view under whatever type the local variable declares.
      // A view of another class at this ID would throw ClassCastException here rather than return
      // null.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_my_points;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tv_my_small_change;
      TextView tvMySmallChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMySmallChange == null) {
        break missingId;
      }

      id = R.id.tv_my_transit_points;
      TextView tvMyTransitPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTransitPoints == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher;
      TextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucher == null) {
        break missingId;
      }

      // Runs only after the sixteenth lookup succeeds. The argument order must match the
      // constructor's parameter list, since several parameters share a type.
      return new FragmentWelfareNewBinding((LinearLayout) rootView, bannerView, imgAdAnimLeft,
          imgAdAnimRight, imgGo2Ad, llGo2Ad, llMyPoints, llMySmallChange, llMyTransitPoints,
          llMyVoucher, refresh, rvActivity, titleBar, tvMyPoints, tvMySmallChange,
          tvMyTransitPoints, tvMyVoucher);
    }
    // Converts the numeric ID into a readable name of the form package:id/entry before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
