/*
 * Wraps the item_home_seckill_goods_adapter layout: a LinearLayout root holding one MuteImageView
 * and one price text, both required. inflate builds the tree and passes its root to bind. bind
 * finds both views and only then calls the private constructor. If either is absent, bind throws
 * with that view's resource name.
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

import com.anythink.basead.ui.MuteImageView;
import com.telsavo.xwyc.R;

public final class ItemHomeSeckillGoodsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MuteImageView ivMsGoods1;

  @NonNull
  public final TextView tvMsPrice1;

  private ItemHomeSeckillGoodsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MuteImageView ivMsGoods1, @NonNull TextView tvMsPrice1) {
    this.rootView = rootView;
    this.ivMsGoods1 = ivMsGoods1;
    this.tvMsPrice1 = tvMsPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSeckillGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSeckillGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new view, not the parent, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_home_seckill_goods_adapter, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSeckillGoodsAdapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.ivMsGoods1;
      MuteImageView ivMsGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMsGoods1 == null) {
        // The break skips the return, so the code below reports ivMsGoods1 as missing.
        break missingId;
      }

      id = R.id.tv_ms_price_1;
      TextView tvMsPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsPrice1 == null) {
        break missingId;
      }

      return new ItemHomeSeckillGoodsAdapterBinding((LinearLayout) rootView, ivMsGoods1,
          tvMsPrice1);
    }
    // When both views are missing, the image is the one reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
