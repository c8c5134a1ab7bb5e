/*
 * Binds the item_wheel_list layout, a RelativeLayout root with a single TextView, so callers reach
 * that text view through itemName. inflate and bind follow the same inflate, attach and look-up
 * sequence as the other bindings in this package.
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

public final class ItemWheelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  private ItemWheelListBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wheel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelListBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is used. A failed lookup throws at once with
    // the resource name of item_name.
    int id = R.id.item_name;
    TextView itemName = ViewBindings.findChildViewById(rootView, id);
    if (itemName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a RelativeLayout, which matches getRoot's return type; any other root type
    // throws ClassCastException.
    return new ItemWheelListBinding((RelativeLayout) rootView, itemName);
  }
}
