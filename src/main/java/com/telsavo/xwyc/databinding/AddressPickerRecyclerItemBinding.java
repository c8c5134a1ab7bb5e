/*
 * Binds address_picker_recycler_item, a LinearLayout holding one ImageView and one TextView.
 * Either inflate overload inflates the layout and passes its root to bind, which finds both
 * children, casts the root and stores the three views through the private constructor.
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

public final class AddressPickerRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressPickerItemImage;

  @NonNull
  public final TextView addressPickerItemText;

  private AddressPickerRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressPickerItemImage, @NonNull TextView addressPickerItemText) {
    this.rootView = rootView;
    this.addressPickerItemImage = addressPickerItemImage;
    this.addressPickerItemText = addressPickerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPickerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a RecyclerView as parent and attachToParent false, the row gets RecyclerView layout
    // params but stays detached, which RecyclerView requires because it adds item views itself.
    View root = inflater.inflate(R.layout.address_picker_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPickerRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first one missing is reported by id.
    int id;
    missingId: {
      // If the root is not a ViewGroup, this first lookup returns null, so the exception names
      // address_picker_item_image.
      id = R.id.address_picker_item_image;
      ImageView addressPickerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (addressPickerItemImage == null) {
        break missingId;
      }

      id = R.id.address_picker_item_text;
      TextView addressPickerItemText = ViewBindings.findChildViewById(rootView, id);
      if (addressPickerItemText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout still fails here
      // with a ClassCastException.
      return new AddressPickerRecyclerItemBinding((LinearLayout) rootView, addressPickerItemImage,
          addressPickerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
