/*
 * Inflates or wraps the item_order_menu layout and keeps typed references to its ConstraintLayout
 * root, one ImageView and two TextViews. inflate always delegates to bind, which finds the three
 * children in order and builds the instance only when all of them exist.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemOrderMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvNum;

  private ItemOrderMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull TextView tvMenuName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value equal to the layout root,
    // which bind requires.
    View root = inflater.inflate(R.layout.item_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMenuBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each null check jump straight to the exception code, with id left at the view
    // that was not found.
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind has a root of a type other than
      // ConstraintLayout.
      return new ItemOrderMenuBinding((ConstraintLayout) rootView, ivMenuIcon, tvMenuName, tvNum);
    }
    // For example, a layout without tv_num reaches here with id equal to R.id.tv_num, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
