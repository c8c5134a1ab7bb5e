/*
 * Binds item_my_select_order_type, whose root is itself a TextView, so no child lookups happen.
 * bind checks the root for null and wraps it as both the root and tvName.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xwyc.R;

public final class ItemMySelectOrderTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView that getRoot returns.
   */
  @NonNull
  public final TextView tvName;

  private ItemMySelectOrderTypeBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySelectOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySelectOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_my_select_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySelectOrderTypeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check throws a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. There is no missing-ID message path
    // here.
    TextView tvName = (TextView) rootView;

    return new ItemMySelectOrderTypeBinding((TextView) rootView, tvName);
  }
}
