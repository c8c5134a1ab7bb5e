/*
 * Binds the item_goods_state row, a ConstraintLayout with a number text view and a label text
 * view. inflate builds the row and calls bind, which finds both children by id and wraps them with
 * the root, or throws a NullPointerException naming the first child it could not find.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemGoodsStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsStateNum;

  @NonNull
  public final TextView tvGoodsStateText;

  private ItemGoodsStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsStateNum, @NonNull TextView tvGoodsStateText) {
    this.rootView = rootView;
    this.tvGoodsStateNum = tvGoodsStateNum;
    this.tvGoodsStateText = tvGoodsStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the row is added to parent by hand only when attachToParent is true,
    // and a null parent then throws from addView.
    View root = inflater.inflate(R.layout.item_goods_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsStateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // tv_goods_state_num is looked up first, so it is the one reported when both children are
    // missing.
    missingId: {
      id = R.id.tv_goods_state_num;
      TextView tvGoodsStateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStateNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_state_text;
      TextView tvGoodsStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStateText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a layout with another root type throws
      // ClassCastException at this cast.
      return new ItemGoodsStateBinding((ConstraintLayout) rootView, tvGoodsStateNum,
          tvGoodsStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
