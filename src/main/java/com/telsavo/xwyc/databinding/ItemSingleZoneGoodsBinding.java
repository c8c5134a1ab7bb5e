/*
 * Binds the item_single_zone_goods layout: a LinearLayout root holding a YLCircleImageView and two
 * TextViews. Inflating and binding share one path through bind, which checks the three ids in a
 * fixed order and fails on the first one that is absent.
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

public final class ItemSingleZoneGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivMenuIcon;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvJifen;

  private ItemSingleZoneGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivMenuIcon, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleZoneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height from the XML are not turned
    // into layout params here, so whoever adds the root to a container decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleZoneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_zone_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleZoneGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_menu_icon;
      // The generic lookup takes its type from the target variable, so a view of another type
      // under iv_menu_icon raises ClassCastException here rather than returning null.
      YLCircleImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Calling bind on any other view type
      // that has these ids throws ClassCastException.
      return new ItemSingleZoneGoodsBinding((LinearLayout) rootView, ivMenuIcon, tvGoodsPrice,
          tvJifen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
