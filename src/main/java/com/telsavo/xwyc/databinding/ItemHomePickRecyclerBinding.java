/*
 * Wraps the item_home_pick_recycler layout in typed fields for nine required child views. inflate
 * builds the tree and passes its root to bind. bind looks the children up one at a time in a fixed
 * order, and any miss ends the lookup with an exception. When all nine are found, it calls the
 * private constructor, and callers then read the views through the public final fields.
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

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemHomePickRecyclerBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so a layout with a different top view type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsCoupon;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final LinearLayout llStashName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvStashName;

  @NonNull
  public final TextView tvToSee;

  private ItemHomePickRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsCoupon, @NonNull YLCircleImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView goodsStock,
      @NonNull LinearLayout llStashName, @NonNull TextView tvPrice, @NonNull TextView tvPriceText,
      @NonNull TextView tvStashName, @NonNull TextView tvToSee) {
    this.rootView = rootView;
    this.goodsCoupon = goodsCoupon;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsStock = goodsStock;
    this.llStashName = llStashName;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvStashName = tvStashName;
    this.tvToSee = tvToSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePickRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePickRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the new view rather than the parent. The parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_home_pick_recycler, parent, false);
    // Attaching is done by hand here, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePickRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.goods_coupon;
      // The lookup returns null when no view below rootView has this id. It is generic, so a
      // matching view of another type throws ClassCastException on assignment.
      TextView goodsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (goodsCoupon == null) {
        // Breaking out skips every later lookup and the return, and goes straight to the throw.
        break missingId;
      }

      id = R.id.goods_image;
      YLCircleImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_stock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.ll_stash_name;
      LinearLayout llStashName = ViewBindings.findChildViewById(rootView, id);
      if (llStashName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_stash_name;
      TextView tvStashName = ViewBindings.findChildViewById(rootView, id);
      if (tvStashName == null) {
        break missingId;
      }

      id = R.id.tv_to_see;
      TextView tvToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvToSee == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups return non-null views.
      return new ItemHomePickRecyclerBinding((LinearLayout) rootView, goodsCoupon, goodsImage,
          goodsName, goodsStock, llStashName, tvPrice, tvPriceText, tvStashName, tvToSee);
    }
    // Only the first missing view in lookup order is named. For example, if goods_stock and
    // tv_to_see are both absent, id is R.id.goods_stock, so only that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
