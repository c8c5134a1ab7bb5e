/*
 * Gives typed access to the show_comment_dialog layout: a LinearLayout root holding a CommentView,
 * a SmartRefreshLayout, a close image and two text views. Both inflate overloads end in bind,
 * which looks up the five ids in a fixed order and throws on the first one it cannot find, so a
 * returned binding has every field set.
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
import com.telsavo.xwyc.widget.view.CommentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShowCommentDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; bind performs the cast once
   * when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final SmartRefreshLayout refreshComment;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvCommentEdit;

  @NonNull
  public final TextView tvCommentNum;

  private ShowCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull SmartRefreshLayout refreshComment,
      @NonNull ImageView tvClose, @NonNull TextView tvCommentEdit, @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.refreshComment = refreshComment;
    this.tvClose = tvClose;
    this.tvCommentEdit = tvCommentEdit;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // the root is then added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.show_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCommentDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentView;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.refreshComment;
      SmartRefreshLayout refreshComment = ViewBindings.findChildViewById(rootView, id);
      if (refreshComment == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCommentEdit;
      TextView tvCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEdit == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a root of another type throws
      // ClassCastException even after all five lookups succeed.
      return new ShowCommentDialogBinding((LinearLayout) rootView, commentView, refreshComment,
          tvClose, tvCommentEdit, tvCommentNum);
    }
    // If, say, commentView and refreshComment are found but tvClose is not, id still holds
    // R.id.tvClose, and the message ends with that id's resource name, such as
    // com.telsavo.xwyc:id/tvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
