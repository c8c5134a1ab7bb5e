/*
 * Binds the activity_my_store_goods_sort layout, a LinearLayout root with eighteen required child
 * views, to typed public fields. inflate creates the view tree and passes its root to bind; bind
 * alone can be used on a tree that already exists. bind searches for the views one id at a time in
 * a fixed order and builds an instance only if all eighteen are present. The first absent id ends
 * the search and is reported in a NullPointerException. Each instance holds only its own view
 * references.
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

public final class ActivityMyStoreGoodsSortBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the public fields below are filled once by the constructor with the views bind found,
   * so code using them needs no null checks.
   */
  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDaiHuo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llZiYing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDaiHuo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZiYing;

  private ActivityMyStoreGoodsSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrice, @NonNull ImageView ivRefresh, @NonNull ImageView ivSale,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llAll, @NonNull LinearLayout llDaiHuo,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSale, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llZiYing, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar, @NonNull TextView tvDaiHuo,
      @NonNull TextView tvPrice, @NonNull TextView tvSale, @NonNull TextView tvState,
      @NonNull TextView tvZiYing) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.ivRefresh = ivRefresh;
    this.ivSale = ivSale;
    this.layEmpty = layEmpty;
    this.llAll = llAll;
    this.llDaiHuo = llDaiHuo;
    this.llPrice = llPrice;
    this.llSale = llSale;
    this.llTitle = llTitle;
    this.llZiYing = llZiYing;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvDaiHuo = tvDaiHuo;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvState = tvState;
    this.tvZiYing = tvZiYing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStoreGoodsSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStoreGoodsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here because attaching inside the inflater would return parent
    // instead of the layout root; the optional attach follows below.
    View root = inflater.inflate(R.layout.activity_my_store_goods_sort, parent, false);
    // parent.addView is called only when attachToParent is true, which needs parent to be
    // non-null; with false, parent only shapes the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyStoreGoodsSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups start at ivPrice. If both ivPrice and ivSale were absent, the message would name
      // ivPrice, because the block is left at the first failure.
      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivSale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      // lay_empty, llAll, recyclerView and refresh also appear in
      // ActivityMySmallstoreAgentBinding. The search stays within rootView, so a view with the
      // same id in another tree is not picked up.
      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llDaiHuo;
      LinearLayout llDaiHuo = ViewBindings.findChildViewById(rootView, id);
      if (llDaiHuo == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llZiYing;
      LinearLayout llZiYing = ViewBindings.findChildViewById(rootView, id);
      if (llZiYing == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDaiHuo;
      TextView tvDaiHuo = ViewBindings.findChildViewById(rootView, id);
      if (tvDaiHuo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvZiYing;
      TextView tvZiYing = ViewBindings.findChildViewById(rootView, id);
      if (tvZiYing == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMyStoreGoodsSortBinding((LinearLayout) rootView, ivPrice, ivRefresh,
          ivSale, layEmpty, llAll, llDaiHuo, llPrice, llSale, llTitle, llZiYing, recyclerView,
          refresh, titleBar, tvDaiHuo, tvPrice, tvSale, tvState, tvZiYing);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:id/entry name;
    // for example, an absent tvState yields a message ending in id/tvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
