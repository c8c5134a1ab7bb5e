/*
 * Binds item_home_selected_goods_adapter: a LinearLayout root, one MyImageView and one TextView.
 * inflate creates the layout and delegates to bind. bind looks up ivMsGoods1 and then
 * tv_ms_price_1, and throws a NullPointerException naming the first one missing.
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

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.MyImageView;

public final class ItemHomeSelectedGoodsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MyImageView is a class in this app, so the layout must declare it (or a subclass) under
   * ivMsGoods1, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyImageView ivMsGoods1;

  @NonNull
  public final TextView tvMsPrice1;

  private ItemHomeSelectedGoodsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView ivMsGoods1, @NonNull TextView tvMsPrice1) {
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
  public static ItemHomeSelectedGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSelectedGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. If attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_home_selected_goods_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSelectedGoodsAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the message always names the view whose lookup failed.
    missingId: {
      id = R.id.ivMsGoods1;
      MyImageView ivMsGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMsGoods1 == null) {
        break missingId;
      }

      id = R.id.tv_ms_price_1;
      TextView tvMsPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsPrice1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemHomeSelectedGoodsAdapterBinding((LinearLayout) rootView, ivMsGoods1,
          tvMsPrice1);
    }
    // Converts the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
