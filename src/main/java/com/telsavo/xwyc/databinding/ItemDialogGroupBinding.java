/*
 * Binds the item_dialog_group row, a LinearLayout with two text views, dialogGroupBtn and
 * itemDialogGroupTv. Both inflate overloads end in bind, which finds each child by id and
 * constructs the binding only if both exist; otherwise it throws a NullPointerException naming the
 * missing id.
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

public final class ItemDialogGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are final and set only by the private constructor, so they keep pointing at the
   * views found when bind ran.
   */
  @NonNull
  public final TextView dialogGroupBtn;

  @NonNull
  public final TextView itemDialogGroupTv;

  private ItemDialogGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogGroupBtn,
      @NonNull TextView itemDialogGroupTv) {
    this.rootView = rootView;
    this.dialogGroupBtn = dialogGroupBtn;
    this.itemDialogGroupTv = itemDialogGroupTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout params to the root even though attach is false;
    // attachToParent true needs that parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_dialog_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGroupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // If neither child is present, dialog_group_btn is reported, as it is looked up first.
    missingId: {
      id = R.id.dialog_group_btn;
      TextView dialogGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroupBtn == null) {
        break missingId;
      }

      id = R.id.item_dialog_group_tv;
      TextView itemDialogGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogGroupTv == null) {
        break missingId;
      }

      return new ItemDialogGroupBinding((LinearLayout) rootView, dialogGroupBtn, itemDialogGroupTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
