/*
 * Binds the item_return_list layout, whose root is a CardView, to two image views, two linear
 * layouts and three text views. inflate creates the tree and passes it to bind. bind finds each
 * child by id in a fixed order and builds the binding only if all seven are present. The first id
 * that is not found stops binding with a NullPointerException naming it. getRoot hands back the
 * CardView.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemReturnListBinding implements ViewBinding {
  /**
   * The root is a CardView here, not a LinearLayout. bind casts to CardView, so the layout's top
   * element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llOnclick;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvReturnName;

  /**
   * Private and called only from bind after all seven lookups succeed, so each field is non-null.
   */
  private ItemReturnListBinding(@NonNull CardView rootView, @NonNull ImageView ivChecked,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llDefault, @NonNull LinearLayout llOnclick,
      @NonNull TextView tvDel, @NonNull TextView tvInfo, @NonNull TextView tvReturnName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivEdit = ivEdit;
    this.llDefault = llDefault;
    this.llOnclick = llOnclick;
    this.tvDel = tvDel;
    this.tvInfo = tvInfo;
    this.tvReturnName = tvReturnName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is created unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the card itself, which bind then casts.
    // With true it would return the parent, and that cast would fail.
    View root = inflater.inflate(R.layout.item_return_list, parent, false);
    // The parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that has all seven ids and a CardView at its root.
   */
  @NonNull
  public static ItemReturnListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing id. For example, with
    // llOnclick absent, iv_checked, ivEdit and llDefault are found, and the error names llOnclick.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.llOnclick;
      LinearLayout llOnclick = ViewBindings.findChildViewById(rootView, id);
      if (llOnclick == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvReturnName;
      TextView tvReturnName = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnName == null) {
        break missingId;
      }

      // Reached only when all seven views exist. This is where the CardView cast happens.
      return new ItemReturnListBinding((CardView) rootView, ivChecked, ivEdit, llDefault, llOnclick,
          tvDel, tvInfo, tvReturnName);
    }
    // Resolves the failing id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
