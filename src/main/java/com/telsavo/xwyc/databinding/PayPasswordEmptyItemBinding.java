/*
 * Wraps the root of the empty pay-password item layout, which has no child views to bind, so the
 * binding holds only that root. inflate creates the view unattached, adds it to the parent on
 * request, and passes it to bind.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xwyc.R;

public final class PayPasswordEmptyItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PayPasswordEmptyItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_password_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordEmptyItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so bind checks explicitly and
    // throws NullPointerException with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayPasswordEmptyItemBinding(rootView);
  }
}
