/*
 * Binds the activity_forget_password layout to final fields of one object that never changes. The
 * layout has a LinearLayout root with a button, two ClearEditText fields, two PasswordEditText
 * fields and a TextView. Callers get an instance from either inflate overload, or directly from
 * bind on a view they inflated themselves; every path checks the six children in a fixed order.
 * Binding either yields every field non-null or throws a NullPointerException naming the first
 * resource id that could not be found.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;
import com.telsavo.xwyc.widget.view.PasswordEditText;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ClearEditText captcha;

  @NonNull
  public final PasswordEditText etPassword1;

  @NonNull
  public final PasswordEditText etPassword2;

  @NonNull
  public final ClearEditText mobile;

  @NonNull
  public final TextView tvCode;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ClearEditText captcha,
      @NonNull PasswordEditText etPassword1, @NonNull PasswordEditText etPassword2,
      @NonNull ClearEditText mobile, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.captcha = captcha;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.mobile = mobile;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root, not the parent; any attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup searches beneath rootView only, so these views must be descendants of the
      // inflated root, not the root itself.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.captcha;
      ClearEditText captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.et_password_1;
      PasswordEditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password_2;
      PasswordEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.mobile;
      ClearEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The two PasswordEditText
      // views and the two ClearEditText views share types, so a swap would still compile.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnSubmit, captcha,
          etPassword1, etPassword2, mobile, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
