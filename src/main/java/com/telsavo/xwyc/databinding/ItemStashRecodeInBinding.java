/*
 * Binds the item_stash_recode_in layout, which has the same LinearLayout root and seven children
 * as the change-record item, plus a from_name TextView that is checked first. Both inflate
 * overloads pass through bind, which runs eight id lookups in order and throws on the first that
 * fails. Otherwise bind calls the private constructor, so no instance exists with a null field.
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

public final class ItemStashRecodeInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked before every other child in bind, so its absence is reported even when goods_image is
   * missing too.
   */
  @NonNull
  public final TextView fromName;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final LinearLayout llStashName;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvStashName;

  private ItemStashRecodeInBinding(@NonNull LinearLayout rootView, @NonNull TextView fromName,
      @NonNull YLCircleImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsSpec,
      @NonNull LinearLayout llStashName, @NonNull TextView tvGoodsTime,
      @NonNull TextView tvStashName) {
    this.rootView = rootView;
    this.fromName = fromName;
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
  public static ItemStashRecodeInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ItemStashRecodeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the explicit addView below is the only
    // place the view is attached and it is never added twice.
    View root = inflater.inflate(R.layout.item_stash_recode_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStashRecodeInBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still in "id".
    int id;
    // Example: in a tree where from_name and goods_image exist but goods_name does not, the block
    // exits after the third lookup with id equal to R.id.goods_name. The lookups from goods_num
    // through tv_stash_name are skipped.
    missingId: {
      id = R.id.from_name;
      TextView fromName = ViewBindings.findChildViewById(rootView, id);
      if (fromName == null) {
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

      return new ItemStashRecodeInBinding((LinearLayout) rootView, fromName, goodsImage, goodsName,
          goodsNum, goodsSpec, llStashName, tvGoodsTime, tvStashName);
    }
    // Turns the int id back into its resource name so the message is readable; for the example
    // above it ends in id/goods_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
