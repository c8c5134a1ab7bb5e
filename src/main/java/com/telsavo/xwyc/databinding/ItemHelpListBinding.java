/*
 * Binds the item_help_list layout, a ConstraintLayout root with an ImageView, a View and a
 * TextView, into typed public fields. inflate produces the tree and passes it to bind. bind finds
 * the three children by id and throws NullPointerException naming the first one that is absent. An
 * instance can only be created once all three have been found.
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

public final class ItemHelpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying the line id; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private ItemHelpListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches root itself. The parent argument only supplies layout params,
    // and the addView call does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpListBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks past the constructor call. The code after the block then reports the
    // id that was last set.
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

      return new ItemHelpListBinding((ConstraintLayout) rootView, imageView2, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
