/*
 * Wraps the item_home_goods_style_adapter layout in typed fields for the views callers need.
 * inflate builds the view tree and passes its root to bind, which must find nine required children
 * by id before it calls the private constructor. Nothing is cached: each call to inflate or bind
 * looks the views up again and returns a new binding. getRoot returns the top view, which the
 * caller places in a container unless it asked inflate to attach it.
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

public final class ItemHomeGoodsStyleAdapterBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so changing the layout's top view type breaks
   * binding with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView ivMenuIcon;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvGoodsKc;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvIsSelf;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  private ItemHomeGoodsStyleAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView ivMenuIcon, @NonNull LinearLayout llGoods,
      @NonNull TextView tvGoodsKc, @NonNull TextView tvGoodsPrice, @NonNull TextView tvIsSelf,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvStyle, @NonNull TextView tvTitle,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.llGoods = llGoods;
    this.tvGoodsKc = tvGoodsKc;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIsSelf = tvIsSelf;
    this.tvMarketPrice = tvMarketPrice;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsStyleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned view has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsStyleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new view itself rather than the parent,
    // and that view is what bind receives.
    View root = inflater.inflate(R.layout.item_home_goods_style_adapter, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsStyleAdapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_menu_icon;
      // The lookup is generic, so a view that has this id but is not a YLCircleImageView fails
      // with ClassCastException at this assignment.
      YLCircleImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        // The break jumps straight to the throw, and id names the view that was not found.
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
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

      id = R.id.tv_is_self;
      TextView tvIsSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSelf == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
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

      // This line is reached only after all nine lookups succeed, so every public field holds a
      // non-null view.
      return new ItemHomeGoodsStyleAdapterBinding((RelativeLayout) rootView, ivMenuIcon, llGoods,
          tvGoodsKc, tvGoodsPrice, tvIsSelf, tvMarketPrice, tvStyle, tvTitle, tvYuan);
    }
    // Only the first missing view in lookup order is named. For example, with tv_is_self and
    // tv_yuan both gone, the message reports tv_is_self.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
