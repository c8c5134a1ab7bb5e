/*
 * Binds the item_stash_recode_change layout: a LinearLayout root with a YLCircleImageView, a
 * nested LinearLayout and five TextViews. Every instance comes from bind, which is reached from
 * either inflate overload or called directly on an existing view. bind checks seven ids in field
 * order before building the instance. The fields refer to the views inside the tree rather than
 * copies, so setting text through them updates the row that is shown.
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

public final class ItemStashRecodeChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsSpec;

  /**
   * llStashName and tvStashName are looked up separately; bind does not check that one sits inside
   * the other.
   */
  @NonNull
  public final LinearLayout llStashName;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvStashName;

  private ItemStashRecodeChangeBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsSpec,
      @NonNull LinearLayout llStashName, @NonNull TextView tvGoodsTime,
      @NonNull TextView tvStashName) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsSpec = goodsSpec;
    this.llStashName = llStashName;
    this.tvGoodsTime = tvGoodsTime;
    this.tvStashName = tvStashName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStashRecodeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStashRecodeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout must contain every id that bind checks; a layout without goods_image, for
    // instance, fails on the first lookup.
    View root = inflater.inflate(R.layout.item_stash_recode_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStashRecodeChangeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still in "id".
    int id;
    // Lookup order is goods_image, goods_name, goods_num, goods_spec, ll_stash_name,
    // tv_goods_time, tv_stash_name. When two views are missing, only the earlier one in this order
    // appears in the message.
    missingId: {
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

      id = R.id.ll_stash_name;
      LinearLayout llStashName = ViewBindings.findChildViewById(rootView, id);
      if (llStashName == null) {
        break missingId;
      }

      id = R.id.tv_goods_time;
      TextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_stash_name;
      TextView tvStashName = ViewBindings.findChildViewById(rootView, id);
      if (tvStashName == null) {
        break missingId;
      }

      // The cast is checked only at runtime, so binding a tree whose root is a RelativeLayout
      // throws ClassCastException after all seven lookups succeed.
      return new ItemStashRecodeChangeBinding((LinearLayout) rootView, goodsImage, goodsName,
          goodsNum, goodsSpec, llStashName, tvGoodsTime, tvStashName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
