/*
 * Binds item_address_info, whose ConstraintLayout root is exposed twice, as the private root and
 * as the public linearLayout2, plus three child views. inflate creates the layout and delegates to
 * bind. bind casts the root first, then looks up tv_message, tv_title and view in that order and
 * throws a NullPointerException naming the first missing one.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns, so a change made through either reference affects the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  private ItemAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInfoBinding bind(@NonNull View rootView) {
    // The root view itself is the linearLayout2 view
    ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;
    // The root cast above runs before any lookup. A root that is not a ConstraintLayout therefore
    // throws ClassCastException even when every child exists.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The first two arguments are the same root object, once as the private root and once as
      // linearLayout2.
      return new ItemAddressInfoBinding((ConstraintLayout) rootView, linearLayout2, tvMessage,
          tvTitle, view);
    }
    // The name comes from whichever ID was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
