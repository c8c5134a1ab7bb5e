/*
 * Wraps the item_order layout in typed references to its root ConstraintLayout and eleven child
 * views, so callers read fields instead of calling findViewById. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance has all fields
 * non-null. bind looks up the children in a fixed order. It throws a NullPointerException naming
 * the first id it cannot find, and a ClassCastException if the root is not a ConstraintLayout.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final ImageView stashIcon;

  @NonNull
  public final TextView stashName;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvExpressTrack;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvTransDetail;

  /**
   * Private, so instances come only from bind after every lookup returned non-null; it stores the
   * references without checking them again.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull YLCircleImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsSpec, @NonNull TextView orderState,
      @NonNull ImageView stashIcon, @NonNull TextView stashName, @NonNull TextView tvCheckCode,
      @NonNull TextView tvExpressTrack, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvTransDetail) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsSpec = goodsSpec;
    this.orderState = orderState;
    this.stashIcon = stashIcon;
    this.stashName = stashName;
    this.tvCheckCode = tvCheckCode;
    this.tvExpressTrack = tvExpressTrack;
    this.tvOrderDetail = tvOrderDetail;
    this.tvTransDetail = tvTransDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout attributes are not applied until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflating with true returns the
    // parent rather than the new root, and bind needs the root; a non-null parent still supplies
    // the LayoutParams.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the id that failed.
    int id;
    // Any failed lookup breaks out to the error path after this block; the return inside is
    // reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.goods_image;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // the result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException.
      YLCircleImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      TextView goodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.stash_icon;
      ImageView stashIcon = ViewBindings.findChildViewById(rootView, id);
      if (stashIcon == null) {
        break missingId;
      }

      id = R.id.stash_name;
      TextView stashName = ViewBindings.findChildViewById(rootView, id);
      if (stashName == null) {
        break missingId;
      }

      id = R.id.tv_check_code;
      TextView tvCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCode == null) {
        break missingId;
      }

      id = R.id.tv_express_track;
      TextView tvExpressTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTrack == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_trans_detail;
      TextView tvTransDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDetail == null) {
        break missingId;
      }

      return new ItemOrderBinding((ConstraintLayout) rootView, goodsImage, goodsName, goodsNum,
          goodsSpec, orderState, stashIcon, stashName, tvCheckCode, tvExpressTrack, tvOrderDetail,
          tvTransDetail);
    }
    // Example: if tv_check_code is absent, id still equals R.id.tv_check_code, and the message
    // ends with a package:type/entry name ending in id/tv_check_code; the later lookups never run,
    // so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
