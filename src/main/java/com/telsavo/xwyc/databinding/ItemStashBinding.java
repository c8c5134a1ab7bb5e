/*
 * Binds the item_stash layout, a RelativeLayout root with one LinearLayout and five TextViews. The
 * two inflate overloads and bind form one chain: inflate builds the view tree, and bind looks up
 * the six children in order. bind then either returns a filled instance or throws.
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

import com.telsavo.xwyc.R;

public final class ItemStashBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStashInfo;

  @NonNull
  public final TextView tvStashGoodsNum;

  @NonNull
  public final TextView tvStashGoodsStockNum;

  @NonNull
  public final TextView tvStashId;

  @NonNull
  public final TextView tvStashName;

  @NonNull
  public final TextView tvStashNum;

  private ItemStashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llStashInfo,
      @NonNull TextView tvStashGoodsNum, @NonNull TextView tvStashGoodsStockNum,
      @NonNull TextView tvStashId, @NonNull TextView tvStashName, @NonNull TextView tvStashNum) {
    this.rootView = rootView;
    this.llStashInfo = llStashInfo;
    this.tvStashGoodsNum = tvStashGoodsNum;
    this.tvStashGoodsStockNum = tvStashGoodsStockNum;
    this.tvStashId = tvStashId;
    this.tvStashName = tvStashName;
    this.tvStashNum = tvStashNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and a false attach flag, so the addView branch below cannot
    // run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStashBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still in "id".
    int id;
    // Each lookup sets id before searching. For example, if tv_stash_id is missing after the first
    // three views are found, id equals R.id.tv_stash_id at the break.
    missingId: {
      id = R.id.ll_stash_info;
      LinearLayout llStashInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStashInfo == null) {
        break missingId;
      }

      id = R.id.tv_stash_goods_num;
      TextView tvStashGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStashGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_stash_goods_stock_num;
      TextView tvStashGoodsStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStashGoodsStockNum == null) {
        break missingId;
      }

      id = R.id.tv_stash_id;
      TextView tvStashId = ViewBindings.findChildViewById(rootView, id);
      if (tvStashId == null) {
        break missingId;
      }

      id = R.id.tv_stash_name;
      TextView tvStashName = ViewBindings.findChildViewById(rootView, id);
      if (tvStashName == null) {
        break missingId;
      }

      id = R.id.tv_stash_num;
      TextView tvStashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStashNum == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ItemStashBinding((RelativeLayout) rootView, llStashInfo, tvStashGoodsNum,
          tvStashGoodsStockNum, tvStashId, tvStashName, tvStashNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a resource error, so code that catches it
    // learns which id is missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
