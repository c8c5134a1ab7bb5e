/*
 * Binds the activity_select_product_sort layout, a LinearLayout root holding a SmartRefreshLayout,
 * a RecyclerView, a lay_empty LinearLayout, and three parallel groups of LinearLayout, ImageView
 * and TextView for price, profit and sale. inflate creates the views and passes the root to bind,
 * which looks up the 16 children in a fixed order and constructs the binding only if all are
 * present. The binding keeps no state of its own; each field is the view instance from the
 * inflated hierarchy.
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

/**
 * Instances exist only through bind, so all 16 view fields are non-null.
 */
public final class ActivitySelectProductSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivProfit;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSale;

  /**
   * Bound from id lay_empty; the field drops the underscore and capitalizes the next letter.
   */
  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout from com.scwang.smart.refresh.layout; a different class under
   * refresh makes bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters follow the lookup order in bind; several share the ImageView, LinearLayout or
   * TextView types, so a misordered argument list still compiles.
   */
  private ActivitySelectProductSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrice, @NonNull ImageView ivProfit, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSale, @NonNull LinearLayout layEmpty, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llProfit, @NonNull LinearLayout llSale,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvPrice, @NonNull TextView tvProfit,
      @NonNull TextView tvSale, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.ivProfit = ivProfit;
    this.ivRefresh = ivRefresh;
    this.ivSale = ivSale;
    this.layEmpty = layEmpty;
    this.llAll = llAll;
    this.llPrice = llPrice;
    this.llProfit = llProfit;
    this.llSale = llSale;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvSale = tvSale;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's own LinearLayout
    // root, the view bind expects to cast.
    View root = inflater.inflate(R.layout.activity_select_product_sort, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductSortBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivPrice;
      // If the layout had two views with id ivPrice, only the one returned here would be bound.
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivProfit;
      ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit == null) {
        break missingId;
      }

      // The id is iv_refresh while its neighbours use camel case; the field name converts it to
      // ivRefresh.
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

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llProfit;
      LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.llSale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // R.id.recyclerView is shared with other bindings in this package, but the search is limited
      // to rootView, so only this layout's list is found.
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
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

      // The LinearLayout cast runs only after all lookups pass; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySelectProductSortBinding((LinearLayout) rootView, ivPrice, ivProfit,
          ivRefresh, ivSale, layEmpty, llAll, llPrice, llProfit, llSale, recyclerView, refresh,
          titleBar, tvPrice, tvProfit, tvSale, tvState);
    }
    // A missing tvState, for example, gives "Missing required view with ID:
    // com.telsavo.xwyc:id/tvState".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a full binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
