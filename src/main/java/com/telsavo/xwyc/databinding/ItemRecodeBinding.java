/*
 * Binds the item_recode layout, whose root is a RelativeLayout, to nine typed child views: one
 * YLCircleImageView, seven TextViews and one LinearLayout. Inflation with or without a parent ends
 * in bind. bind resolves each child by ID in the declared order and stops at the first one
 * missing, throwing with its resource name. Only a complete set of children produces a binding, so
 * every public field is non-null once construction returns.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemRecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as YLCircleImageView, so the view carrying goods_image must be that class or one
   * derived from it.
   */
  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsStashNum;

  @NonNull
  public final TextView goodsType;

  /**
   * A container rather than text, looked up the same way as the text children.
   */
  @NonNull
  public final LinearLayout llRecodeNumbers;

  @NonNull
  public final TextView tvRecodeId;

  @NonNull
  public final TextView tvRecodePhone;

  @NonNull
  public final TextView tvRecodeType;

  private ItemRecodeBinding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsStashNum, @NonNull TextView goodsType,
      @NonNull LinearLayout llRecodeNumbers, @NonNull TextView tvRecodeId,
      @NonNull TextView tvRecodePhone, @NonNull TextView tvRecodeType) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsStashNum = goodsStashNum;
    this.goodsType = goodsType;
    this.llRecodeNumbers = llRecodeNumbers;
    this.tvRecodeId = tvRecodeId;
    this.tvRecodePhone = tvRecodePhone;
    this.tvRecodeType = tvRecodeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the layout root are not resolved against any container, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by hand below, and a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order, so the reported ID is the first missing one: with goods_num and
    // tv_recode_phone both absent, the break happens at goods_num and only that name appears.
    missingId: {
      id = R.id.goods_image;
      // The generic lookup casts to the declared type, so a view with this ID but another class
      // raises ClassCastException rather than the missing-view exception.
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

      id = R.id.goods_stash_num;
      TextView goodsStashNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsStashNum == null) {
        break missingId;
      }

      id = R.id.goods_type;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.ll_recode_numbers;
      LinearLayout llRecodeNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llRecodeNumbers == null) {
        break missingId;
      }

      id = R.id.tv_recode_id;
      TextView tvRecodeId = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodeId == null) {
        break missingId;
      }

      id = R.id.tv_recode_phone;
      TextView tvRecodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodePhone == null) {
        break missingId;
      }

      id = R.id.tv_recode_type;
      TextView tvRecodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodeType == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, and six of them are TextViews, so a
      // swapped pair would compile and silently bind the wrong views; the cast also requires a
      // RelativeLayout root.
      return new ItemRecodeBinding((RelativeLayout) rootView, goodsImage, goodsName, goodsNum,
          goodsStashNum, goodsType, llRecodeNumbers, tvRecodeId, tvRecodePhone, tvRecodeType);
    }
    // getResourceName gives the package:type/entry form of the last attempted ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
