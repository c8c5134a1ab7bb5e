/*
 * Wraps the item_home_help_recycler layout, which has a ConstraintLayout root and two required
 * children. inflate builds the view tree and hands its root to bind. bind finds both children or
 * throws, and only then calls the private constructor.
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

public final class ItemHomeHelpRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvHelpText;

  private ItemHomeHelpRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHelp,
      @NonNull TextView tvHelpText) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.tvHelpText = tvHelpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHelpRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHelpRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new view, not the parent. Attaching, when it is
    // requested, happens below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_help_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHelpRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        // Skips the return, so the code after the block throws with id set to the image view's id.
        break missingId;
      }

      id = R.id.tv_help_text;
      TextView tvHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpText == null) {
        break missingId;
      }

      return new ItemHomeHelpRecyclerBinding((ConstraintLayout) rootView, ivHelp, tvHelpText);
    }
    // If both views are missing, only iv_help is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
