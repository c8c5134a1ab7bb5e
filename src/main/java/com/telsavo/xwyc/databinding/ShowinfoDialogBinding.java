/*
 * Gives typed access to the showinfo_dialog layout, a RelativeLayout root with three text views.
 * inflate builds the view tree and passes its root to bind, which checks the three ids in order
 * and throws on the first one that is missing.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ShowinfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvWaitMessage;

  private ShowinfoDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView tvMsg1, @NonNull TextView tvWaitMessage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.tvMsg1 = tvMsg1;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and only on request, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.showinfo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowinfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_wait_message;
      TextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the RelativeLayout cast fails with
      // ClassCastException if bind was handed a root of another type.
      return new ShowinfoDialogBinding((RelativeLayout) rootView, btnSave, tvMsg1, tvWaitMessage);
    }
    // The name is resolved only on failure, so the successful path never asks Resources for a
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
