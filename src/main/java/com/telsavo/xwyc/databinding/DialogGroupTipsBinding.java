/*
 * Binds the dialog_group_tips layout, which has a LinearLayout root and two required children: an
 * ImageView and a TextView. The inflate overloads inflate the layout and delegate to bind, which
 * finds both children by ID and builds the binding. If either is missing, it throws instead of
 * returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class DialogGroupTipsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupScanBtn;

  @NonNull
  public final TextView groupTipsTv;

  /**
   * Private; bind passes views it has already checked for null.
   */
  private DialogGroupTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupScanBtn,
      @NonNull TextView groupTipsTv) {
    this.rootView = rootView;
    this.groupScanBtn = groupScanBtn;
    this.groupTipsTv = groupTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching, so the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot is false so the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_group_tips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupTipsBinding bind(@NonNull View rootView) {
    // Assigned before each search so the error path knows which ID was missing.
    int id;
    missingId: {
      id = R.id.group_scan_btn;
      // Searches the descendants of rootView; null if group_scan_btn is absent, which skips
      // straight to the error path.
      ImageView groupScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupScanBtn == null) {
        break missingId;
      }

      id = R.id.group_tips_tv;
      TextView groupTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTipsTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new DialogGroupTipsBinding((LinearLayout) rootView, groupScanBtn, groupTipsTv);
    }
    // Example: a layout with group_scan_btn but no group_tips_tv leaves id at R.id.group_tips_tv,
    // and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
