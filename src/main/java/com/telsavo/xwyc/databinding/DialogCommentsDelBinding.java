/*
 * Binds the two TextViews of the dialog_comments_del layout, tvComment and tvDel, beneath a
 * LinearLayout root. inflate hands the new root to bind. bind resolves tvComment first, then
 * tvDel, and throws a NullPointerException naming whichever ID it fails to find first.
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

public final class DialogCommentsDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDel;

  private DialogCommentsDelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentsDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards only on request; attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static DialogCommentsDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comments_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentsDelBinding bind(@NonNull View rootView) {
    // id carries the ID currently being resolved, so if tvComment is missing the message names it
    // and tvDel is not searched.
    int id;
    missingId: {
      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new DialogCommentsDelBinding((LinearLayout) rootView, tvComment, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
