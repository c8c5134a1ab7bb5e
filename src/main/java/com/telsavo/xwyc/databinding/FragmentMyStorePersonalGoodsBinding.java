/*
 * Holds direct references to the 22 views of the fragment_my_store_personal_goods layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has all 22 references set and non-null. bind looks up
 * each id under the root in a fixed order and stops at the first one that is absent. It then
 * throws with that id's resource name instead of returning a partial binding. All fields are
 * final, so nothing changes after construction.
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
import com.telsavo.xwyc.widget.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Final with a private constructor, so instances come only from the static factories below.
 */
public final class FragmentMyStorePersonalGoodsBinding implements ViewBinding {
  /**
   * The root that bind received, kept under its LinearLayout type after the cast there; getRoot
   * returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edSearch;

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

  /**
   * recyclerView and rvProduct are two separate lists, found under ids recyclerView and
   * rv_product, and bind requires both of them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDaiHuo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZiYing;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null and is simply stored.
   */
  private FragmentMyStorePersonalGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edSearch, @NonNull ImageView ivPrice, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSale, @NonNull LinearLayout layEmpty, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llDaiHuo, @NonNull LinearLayout llPrice, @NonNull LinearLayout llSale,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llZiYing,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView rightTitle, @NonNull RecyclerView rvProduct, @NonNull TitleBar titleBar,
      @NonNull TextView tvDaiHuo, @NonNull TextView tvPrice, @NonNull TextView tvSale,
      @NonNull TextView tvSearch, @NonNull TextView tvState, @NonNull TextView tvZiYing) {
    this.rootView = rootView;
    this.edSearch = edSearch;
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
    this.rightTitle = rightTitle;
    this.rvProduct = rvProduct;
    this.titleBar = titleBar;
    this.tvDaiHuo = tvDaiHuo;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSearch = tvSearch;
    this.tvState = tvState;
    this.tvZiYing = tvZiYing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a view tree
   * itself.
   */
  @NonNull
  public static FragmentMyStorePersonalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStorePersonalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; when asked, the
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_store_personal_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any id is missing, bind throws here, after the view may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyStorePersonalGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw after it, so
    // reaching the return means all 22 lookups succeeded.
    missingId: {
      id = R.id.edSearch;
      // findChildViewById's generic result is cast to ClearEditText at this assignment, so a view
      // of another class under this id throws ClassCastException before the null check.
      ClearEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      // Layout ids and field names differ in form, for example iv_refresh becomes ivRefresh,
      // lay_empty becomes layEmpty and title_bar becomes titleBar; the R.id constant used here,
      // not the field name, must match the layout.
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

      id = R.id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.title_bar;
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

      id = R.id.tvZiYing;
      TextView tvZiYing = ViewBindings.findChildViewById(rootView, id);
      if (tvZiYing == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here even though every child was found.
      return new FragmentMyStorePersonalGoodsBinding((LinearLayout) rootView, edSearch, ivPrice,
          ivRefresh, ivSale, layEmpty, llAll, llDaiHuo, llPrice, llSale, llTitle, llZiYing,
          recyclerView, refresh, rightTitle, rvProduct, titleBar, tvDaiHuo, tvPrice, tvSale,
          tvSearch, tvState, tvZiYing);
    }
    // id still holds the constant from the failed step, so the name reported is the first missing
    // view in the order above; if both ivPrice and tvState were absent, ivPrice is named.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the qualified package:id/entry form, which is appended to the fixed
    // prefix; nothing here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
