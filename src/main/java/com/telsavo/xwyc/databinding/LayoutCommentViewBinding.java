/*
 * Binds the layout_comment_view layout to final fields: a LinearLayout root holding an empty-state
 * LinearLayout, a RecyclerView, a RelativeLayout and a TextView. Callers get an instance from
 * inflate or bind. inflate only builds the view tree and passes it on. bind resolves the four
 * children in a fixed order and either returns a fully populated instance or throws.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class LayoutCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmptyComment;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvNoMore;

  private LayoutCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmptyComment, @NonNull RecyclerView recyclerViewComment,
      @NonNull RelativeLayout rlComment, @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.layEmptyComment = layEmptyComment;
    this.recyclerViewComment = recyclerViewComment;
    this.rlComment = rlComment;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent, if given, supply layout params without
    // adding the view, so the attached and detached cases both reach bind with the same root.
    View root = inflater.inflate(R.layout.layout_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of the labeled block. The
    // single error path below then reports the exact view that was missing. Lookups stop at the
    // first miss, so when several views are absent only the earliest in this order is named.
    missingId: {
      id = R.id.layEmptyComment;
      LinearLayout layEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (layEmptyComment == null) {
        break missingId;
      }

      id = R.id.recyclerViewComment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed and throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutCommentViewBinding((LinearLayout) rootView, layEmptyComment,
          recyclerViewComment, rlComment, tvNoMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
