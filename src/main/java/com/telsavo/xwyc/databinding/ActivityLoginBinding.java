/*
 * Wraps a login layout of sixteen required child views under a LinearLayout root. These include
 * phone, password and SMS code inputs, a login button, a checkbox, containers for the password and
 * the code forms, and several text links. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the children in field order and either returns an instance holding
 * all of them or throws, naming the first absent one. bind needs the password and code containers
 * to exist together and reads or changes no visibility, so switching between login modes and
 * checking the checkbox are left to the calling code.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an AppCompatButton. bind attaches no click listener, so login handling is wired by the
   * caller.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Phone input, typed as the project's ClearEditText rather than a plain EditText.
   */
  @NonNull
  public final ClearEditText etLoginPhone;

  /**
   * Password input, typed as the project's PasswordEditText.
   */
  @NonNull
  public final PasswordEditText etPasswordLogin;

  /**
   * SMS code input, a second ClearEditText separate from the phone field.
   */
  @NonNull
  public final ClearEditText etSmsCode;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llPas;

  @NonNull
  public final LinearLayout llPwLogin;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginPw;

  @NonNull
  public final AppCompatTextView tvXieyi;

  @NonNull
  public final AppCompatTextView tvZhengce;

  /**
   * Private, so instances come only from bind once all sixteen lookups have returned views. Each
   * argument is stored unchanged in the same-named field.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatCheckBox checkBox, @NonNull ClearEditText etLoginPhone,
      @NonNull PasswordEditText etPasswordLogin, @NonNull ClearEditText etSmsCode,
      @NonNull TextView forgot, @NonNull LinearLayout llCode, @NonNull LinearLayout llCodeLogin,
      @NonNull LinearLayout llPas, @NonNull LinearLayout llPwLogin, @NonNull LinearLayout register,
      @NonNull TextView tvCode, @NonNull TextView tvLoginCode, @NonNull TextView tvLoginPw,
      @NonNull AppCompatTextView tvXieyi, @NonNull AppCompatTextView tvZhengce) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etLoginPhone = etLoginPhone;
    this.etPasswordLogin = etPasswordLogin;
    this.etSmsCode = etSmsCode;
    this.forgot = forgot;
    this.llCode = llCode;
    this.llCodeLogin = llCodeLogin;
    this.llPas = llPas;
    this.llPwLogin = llPwLogin;
    this.register = register;
    this.tvCode = tvCode;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginPw = tvLoginPw;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment. The root then gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is deferred so this returns the inflated
    // root for bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported after the block.
    int id;
    // Worked example: if the first six children resolve and llCode is absent, id holds R.id.llCode
    // at the break. The nine lookups after it never run, so later absent children only show up
    // once this one exists.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      PasswordEditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      ClearEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.forgot;
      TextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // The code-login container is required here, even though the code form may not be the one
      // shown.
      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = R.id.llPas;
      LinearLayout llPas = ViewBindings.findChildViewById(rootView, id);
      if (llPas == null) {
        break missingId;
      }

      // The password-login container is also required, so the layout must keep both forms at once.
      id = R.id.ll_pw_login;
      LinearLayout llPwLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPwLogin == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_pw;
      TextView tvLoginPw = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPw == null) {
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

      // Reached only when all sixteen children were found. A root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, checkBox, etLoginPhone,
          etPasswordLogin, etSmsCode, forgot, llCode, llCodeLogin, llPas, llPwLogin, register,
          tvCode, tvLoginCode, tvLoginPw, tvXieyi, tvZhengce);
    }
    // getResourceName yields the full package:type/entry name, which identifies the absent entry
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so it propagates through inflate to the caller without
    // any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
