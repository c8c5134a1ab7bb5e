/*
 * Binds the fragment_my_store_commerce layout to typed fields: a search input and search label,
 * price, profit and sale containers with their icons and labels, an integral container and label,
 * two recycler views, a nested refresh layout, an empty-state container and a state label. inflate
 * creates the tree and passes it to bind. bind resolves twenty-one children by ID in a fixed order
 * and constructs the binding only if each one is present. The SmartRefreshLayout here is a
 * descendant found by ID, not the root, so refresh and getRoot return different views.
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

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyStoreCommerceBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated tree, returned by getRoot; it is the same view that was
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivProfit;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * recyclerView and rvProduct come from two different IDs, so they are two separate RecyclerView
   * instances.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout found inside the tree by its own ID, distinct from rootView.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only caller; the twenty-one children and the root arrive already
   * checked as non-null.
   */
  private FragmentMyStoreCommerceBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edSearch, @NonNull ImageView ivPrice, @NonNull ImageView ivProfit,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSale, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llIntegral, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llProfit, @NonNull LinearLayout llSale, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvIntegral, @NonNull TextView tvPrice,
      @NonNull TextView tvProfit, @NonNull TextView tvSale, @NonNull TextView tvSearch,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivPrice = ivPrice;
    this.ivProfit = ivProfit;
    this.ivRefresh = ivRefresh;
    this.ivSale = ivSale;
    this.layEmpty = layEmpty;
    this.llAll = llAll;
    this.llIntegral = llIntegral;
    this.llPrice = llPrice;
    this.llProfit = llProfit;
    this.llSale = llSale;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rvProduct = rvProduct;
    this.tvIntegral = tvIntegral;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvSale = tvSale;
    this.tvSearch = tvSearch;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoreCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; with no parent, the root's layout attributes
    // from XML are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoreCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from it, then attaches
    // through addView only when asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_store_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoreCommerceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Every lookup stores its ID in id first, so at a break id holds the ID that failed. With
      // edSearch present but ivPrice absent, the block breaks at the second lookup and the
      // exception names ivPrice.
      id = R.id.edSearch;
      ClearEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivProfit;
      ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit == null) {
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

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is looked up like any other child, so a layout without it fails here
      // and the exception gives its resource name.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Neighbouring parameters share
      // types (seven LinearLayouts, six TextViews and four ImageViews), so swapping two of them
      // would still compile.
      return new FragmentMyStoreCommerceBinding((LinearLayout) rootView, edSearch, ivPrice, ivProfit,
          ivRefresh, ivSale, layEmpty, llAll, llIntegral, llPrice, llProfit, llSale, llTitle,
          recyclerView, refresh, rvProduct, tvIntegral, tvPrice, tvProfit, tvSale, tvSearch,
          tvState);
    }
    // Reached only after a break; getResourceName maps the failing id to a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
