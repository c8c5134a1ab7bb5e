/*
 * Binds the item_store_order_2_list layout to twenty-three typed child view fields plus its
 * LinearLayout root. inflate builds the layout from the resource, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required id in turn and builds the binding only
 * when every lookup succeeds. A caller therefore either gets every field set, or an exception that
 * names the first absent id. The fields are final and assigned once by the private constructor, so
 * a binding keeps pointing at the same view tree.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemStoreOrder2ListBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, whose LinearLayout return type means no cast
   * is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final ImageView ivMobileCopy;

  @NonNull
  public final ImageView ivNameCopy;

  @NonNull
  public final LinearLayout llPayedDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetPoints;

  @NonNull
  public final TextView tvGetProfit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayedDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances exist only through bind, after every child has been found; each argument
   * is stored as given without further checks.
   */
  private ItemStoreOrder2ListBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView goodsImage, @NonNull ImageView ivMobileCopy,
      @NonNull ImageView ivNameCopy, @NonNull LinearLayout llPayedDate, @NonNull TextView name,
      @NonNull TextView orderNo, @NonNull TextView orderStatusText,
      @NonNull RelativeLayout rlRecharge, @NonNull TextView state, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCancel, @NonNull TextView tvGetPoints,
      @NonNull TextView tvGetProfit, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvPayedDate, @NonNull TextView tvPrice, @NonNull TextView tvRecharge,
      @NonNull TextView tvReturn, @NonNull TextView tvSaleCount, @NonNull TextView tvSend,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.ivMobileCopy = ivMobileCopy;
    this.ivNameCopy = ivNameCopy;
    this.llPayedDate = llPayedDate;
    this.name = name;
    this.orderNo = orderNo;
    this.orderStatusText = orderStatusText;
    this.rlRecharge = rlRecharge;
    this.state = state;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvGetPoints = tvGetPoints;
    this.tvGetProfit = tvGetProfit;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPayedDate = tvPayedDate;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.tvReturn = tvReturn;
    this.tvSaleCount = tvSaleCount;
    this.tvSend = tvSend;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreOrder2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreOrder2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the inflated
    // root itself comes back. Attaching is done by the next step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_order_2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrder2ListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With twenty-three lookups, a layout lacking several views reports only the earliest one in
    // this sequence. Example: if both tv_cancel and tvTip are absent, the twelfth step breaks with
    // id set to R.id.tv_cancel, and tvTip is never looked up.
    missingId: {
      id = R.id.goods_image;
      YLCircleImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.iv_mobile_copy;
      ImageView ivMobileCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileCopy == null) {
        break missingId;
      }

      id = R.id.iv_name_copy;
      ImageView ivNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivNameCopy == null) {
        break missingId;
      }

      id = R.id.ll_payed_date;
      // The lookup returns a generic type, so a view with this id that is not a LinearLayout fails
      // the assignment with ClassCastException rather than giving null; the same holds for every
      // typed lookup here.
      LinearLayout llPayedDate = ViewBindings.findChildViewById(rootView, id);
      if (llPayedDate == null) {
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

      id = R.id.rlRecharge;
      RelativeLayout rlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlRecharge == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payed_date;
      TextView tvPayedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two TextView arguments would still compile but would bind fields to the wrong
      // views. The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemStoreOrder2ListBinding((LinearLayout) rootView, goodsImage, ivMobileCopy,
          ivNameCopy, llPayedDate, name, orderNo, orderStatusText, rlRecharge, state, tv1, tv2,
          tvCancel, tvGetPoints, tvGetProfit, tvMobile, tvName, tvPayedDate, tvPrice, tvRecharge,
          tvReturn, tvSaleCount, tvSend, tvTip);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
