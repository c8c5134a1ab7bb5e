/*
 * Binds the item_feedback_list row, a ConstraintLayout holding an image view, a plain view named
 * line and a title text view. inflate creates the tree and calls bind. bind searches each child by
 * id and builds the instance through the private constructor only when all three are found, so no
 * field is left null.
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

public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private ItemFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated row itself is returned; the parent, if any, supplies
    // layout params, and attachToParent adds the row to it after inflation.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFeedbackListBinding((ConstraintLayout) rootView, imageView2, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw integer id, so the failing child can be
    // identified from the exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
