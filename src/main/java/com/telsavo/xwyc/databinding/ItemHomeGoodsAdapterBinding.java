/*
 * Binds the item_home_goods_adapter layout, a RelativeLayout root with two YLCircleImageViews,
 * three LinearLayouts and eleven TextViews, into one object with a public final field for each.
 * inflate builds the view tree and always finishes through bind. bind resolves the sixteen ids in
 * a fixed order. It either constructs the binding with every view found or throws a
 * NullPointerException naming the first id that could not be found. Callers fill and toggle the
 * item through the fields and read the whole item from getRoot().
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

public final class ItemHomeGoodsAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView ivHotIcon;

  @NonNull
  public final YLCircleImageView ivMenuIcon;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llHotGood;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoodsKc;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIsSelf;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so bind is the only way to get an instance. It stores the root and the sixteen
   * children without checks and relies on bind having rejected any null.
   */
  private ItemHomeGoodsAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView ivHotIcon, @NonNull YLCircleImageView ivMenuIcon,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llHot, @NonNull LinearLayout llHotGood,
      @NonNull TextView tvDescription, @NonNull TextView tvGoodsKc, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvIntro, @NonNull TextView tvIsSelf, @NonNull TextView tvJifen,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivHotIcon = ivHotIcon;
    this.ivMenuIcon = ivMenuIcon;
    this.llGoods = llGoods;
    this.llHot = llHot;
    this.llHotGood = llHotGood;
    this.tvDescription = tvDescription;
    this.tvGoodsKc = tvGoodsKc;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIntro = tvIntro;
    this.tvIsSelf = tvIsSelf;
    this.tvJifen = tvJifen;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params from, so the inflated
    // root gets none until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, though parent still supplies layout params.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_goods_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups follow, each setting id before it searches. Example: if iv_hot_icon through
    // tv_goods_kc are found but tv_goods_price is missing, the break leaves id as
    // R.id.tv_goods_price. The remaining eight ids are never searched, and the message ends in
    // id/tv_goods_price.
    missingId: {
      id = R.id.iv_hot_icon;
      YLCircleImageView ivHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHotIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      YLCircleImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llHot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.llHotGood;
      LinearLayout llHotGood = ViewBindings.findChildViewById(rootView, id);
      if (llHotGood == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_goods_kc;
      TextView tvGoodsKc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsKc == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_is_self;
      TextView tvIsSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSelf == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here once all sixteen children have been found.
      return new ItemHomeGoodsAdapterBinding((RelativeLayout) rootView, ivHotIcon, ivMenuIcon,
          llGoods, llHot, llHotGood, tvDescription, tvGoodsKc, tvGoodsPrice, tvIntro, tvIsSelf,
          tvJifen, tvMarketPrice, tvName, tvPrice, tvTitle, tvYuan);
    }
    // Reached only by a break, so id is always the one that failed. getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
