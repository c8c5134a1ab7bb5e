/*
 * Binds the activity_register layout, rooted in a LinearLayout, to eleven typed views. These
 * include ClearEditText and PasswordEditText inputs, a checkbox, a submit button and several text
 * views. inflate builds the tree and hands it to bind, which resolves every child by ID in a fixed
 * order. bind builds the binding only when all eleven are present. The first missing child stops
 * the process with a NullPointerException carrying its resource name, so callers never receive a
 * binding with a null field.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;
import com.telsavo.xwyc.widget.view.PasswordEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ClearEditText captcha;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final ClearEditText etForgetPhone;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final PasswordEditText etTransPassword;

  /**
   * Typed as PasswordEditText; if the view with ID invite_code is another type, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final PasswordEditText inviteCode;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AppCompatTextView tvXieyi;

  @NonNull
  public final AppCompatTextView tvZhengce;

  /**
   * The parameters follow the order of the lookups in bind, which is the only caller.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ClearEditText captcha,
      @NonNull AppCompatCheckBox check, @NonNull ClearEditText etForgetPhone,
      @NonNull PasswordEditText etPassword, @NonNull PasswordEditText etTransPassword,
      @NonNull PasswordEditText inviteCode, @NonNull LinearLayout login, @NonNull TextView tvCode,
      @NonNull AppCompatTextView tvXieyi, @NonNull AppCompatTextView tvZhengce) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.captcha = captcha;
    this.check = check;
    this.etForgetPhone = etForgetPhone;
    this.etPassword = etPassword;
    this.etTransPassword = etTransPassword;
    this.inviteCode = inviteCode;
    this.login = login;
    this.tvCode = tvCode;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run here one after another. Each sets id first, so a break leaves id on the
    // view that was not found and skips the remaining lookups.
    missingId: {
      // IDs mix styles: btnSubmit, etForgetPhone, tvXieyi and tvZhengce are camel case, while
      // et_password and tv_code use underscores. Each R.id name must match the layout exactly.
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

      id = R.id.check;
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.etForgetPhone;
      ClearEditText etForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_trans_password;
      PasswordEditText etTransPassword = ViewBindings.findChildViewById(rootView, id);
      if (etTransPassword == null) {
        break missingId;
      }

      id = R.id.invite_code;
      PasswordEditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      AppCompatTextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tvZhengce;
      AppCompatTextView tvZhengce = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengce == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast requires a LinearLayout
      // root.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnSubmit, captcha, check,
          etForgetPhone, etPassword, etTransPassword, inviteCode, login, tvCode, tvXieyi,
          tvZhengce);
    }
    // For example, if check is absent, btnSubmit and captcha resolve and the third lookup breaks
    // out. The message then carries check's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
