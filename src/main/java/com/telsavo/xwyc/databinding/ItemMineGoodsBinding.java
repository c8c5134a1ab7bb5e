/*
 * Binds the item_mine_goods layout, whose root is a CardView, to eleven required descendant views
 * covering an image, name and spec texts, plus and reduce icons, a number field and several action
 * texts. bind performs all lookups in declaration order and either builds the instance or throws,
 * naming the first missing id. Both inflate overloads inflate item_mine_goods and then call bind.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemMineGoodsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a CardView, and bind casts to that type,
   * so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * et_num and tv_num are two separate views, an EditText and a TextView, and bind requires both
   * to exist in the layout.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvStashName;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private, so bind is the only way an instance is created, and each argument has already been
   * checked for null there.
   */
  private ItemMineGoodsBinding(@NonNull CardView rootView, @NonNull EditText etNum,
      @NonNull YLCircleImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsSpec, @NonNull ImageView ivPlus, @NonNull ImageView ivReduce,
      @NonNull TextView tvDelivery, @NonNull TextView tvNum, @NonNull TextView tvPickUp,
      @NonNull TextView tvStashName, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsSpec = goodsSpec;
    this.ivPlus = ivPlus;
    this.ivReduce = ivReduce;
    this.tvDelivery = tvDelivery;
    this.tvNum = tvNum;
    this.tvPickUp = tvPickUp;
    this.tvStashName = tvStashName;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView's layout attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_goods, parent, false);
    // Attaching only happens here, after inflation, and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Eleven lookups run in a fixed order, and the first null result leaves the block with id set
    // to that view's id.
    missingId: {
      id = R.id.et_num;
      // The generic lookup is cast on assignment, so a view with id et_num that is not an EditText
      // throws a ClassCastException here.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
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

      id = R.id.goods_spec;
      TextView goodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pick_up;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tv_stash_name;
      TextView tvStashName = ViewBindings.findChildViewById(rootView, id);
      if (tvStashName == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The CardView cast is the last step, so a wrong root type is only detected after all eleven
      // lookups succeed.
      return new ItemMineGoodsBinding((CardView) rootView, etNum, goodsImage, goodsName, goodsSpec,
          ivPlus, ivReduce, tvDelivery, tvNum, tvPickUp, tvStashName, tvTransfer);
    }
    // For example, if goods_spec is missing but et_num, goods_image and goods_name are present,
    // the block is left at goods_spec. Later ids such as iv_plus are never checked, and the
    // message names goods_spec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
