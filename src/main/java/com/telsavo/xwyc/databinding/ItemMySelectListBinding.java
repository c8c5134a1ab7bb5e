/*
 * Binds item_my_select_list: a LinearLayout root with one YLCircleImageView and eight TextViews.
 * inflate builds the layout and delegates to bind. bind sets each ID before its lookup, looks the
 * nine IDs up in a fixed order and throws a NullPointerException naming the first one absent. Only
 * when all nine resolve does it call the private constructor, so every public field of a returned
 * binding is non-null.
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

/**
 * All fields are final and assigned once in the private constructor, which only bind reaches.
 */
public final class ItemMySelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tvGetPoints;

  @NonNull
  public final TextView tvGetProfit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleCount;

  /**
   * Eight TextView parameters follow one another, so the compiler cannot catch two arguments
   * passed in swapped positions.
   */
  private ItemMySelectListBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView goodsImage, @NonNull TextView name, @NonNull TextView orderNo,
      @NonNull TextView orderStatusText, @NonNull TextView state, @NonNull TextView tvGetPoints,
      @NonNull TextView tvGetProfit, @NonNull TextView tvPrice, @NonNull TextView tvSaleCount) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.name = name;
    this.orderNo = orderNo;
    this.orderStatusText = orderStatusText;
    this.state = state;
    this.tvGetPoints = tvGetPoints;
    this.tvGetProfit = tvGetProfit;
    this.tvPrice = tvPrice;
    this.tvSaleCount = tvSaleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching goes through addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySelectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order sets which ID is reported. For example, with order_no and tv_price both
      // missing, the break happens at order_no and the message names it.
      id = R.id.goods_image;
      // Must be a YLCircleImageView or a subclass, or this assignment throws ClassCastException.
      YLCircleImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status_text;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_get_points;
      TextView tvGetPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoints == null) {
        break missingId;
      }

      id = R.id.tv_get_profit;
      TextView tvGetProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvGetProfit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // The cast fails if the root is not a LinearLayout. The argument order must match the
      // constructor's parameter order exactly.
      return new ItemMySelectListBinding((LinearLayout) rootView, goodsImage, name, orderNo,
          orderStatusText, state, tvGetPoints, tvGetProfit, tvPrice, tvSaleCount);
    }
    // Builds the error text from the resource name of the ID held in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
