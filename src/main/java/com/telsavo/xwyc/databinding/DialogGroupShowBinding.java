/*
 * Binds the dialog_group_show layout, holding a LinearLayout root, a TextView and a RecyclerView
 * in final fields. The inflate overloads inflate the layout and pass the result to bind, which
 * checks both children before building the binding. The binding only exposes the RecyclerView;
 * nothing here sets its adapter or layout manager.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class DialogGroupShowBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogGroupBtn1;

  /**
   * Typed as RecyclerView, so the matching element in the layout must be a RecyclerView or a
   * subclass.
   */
  @NonNull
  public final RecyclerView dialogGroupRv;

  private DialogGroupShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogGroupBtn1, @NonNull RecyclerView dialogGroupRv) {
    this.rootView = rootView;
    this.dialogGroupBtn1 = dialogGroupBtn1;
    this.dialogGroupRv = dialogGroupRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the inflated root itself; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_group_show, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupShowBinding bind(@NonNull View rootView) {
    // Holds whichever of the two IDs was searched last, so a failure names the right one.
    int id;
    missingId: {
      id = R.id.dialog_group_btn1;
      TextView dialogGroupBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroupBtn1 == null) {
        break missingId;
      }

      id = R.id.dialog_group_rv;
      // Only searched once dialog_group_btn1 has been found; if both are missing, only
      // dialog_group_btn1 is reported.
      RecyclerView dialogGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroupRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogGroupShowBinding((LinearLayout) rootView, dialogGroupBtn1, dialogGroupRv);
    }
    // Turns the missing ID into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
