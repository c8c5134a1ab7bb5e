/*
 * Holds typed references to the eight views of the activity_change_password layout, rooted in a
 * RelativeLayout. Callers get an instance either from one of the two inflate methods, which both
 * end in bind, or by passing an already inflated view straight to bind. bind looks up each
 * required id in a fixed order and builds the object only when every view is found. Otherwise it
 * throws, naming the first id it could not find. Because every field is final and set in the
 * constructor, callers can read the views directly without null checks.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;
import com.telsavo.xwyc.widget.view.PasswordEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton Change;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final PasswordEditText etPassword1;

  @NonNull
  public final PasswordEditText etPassword2;

  @NonNull
  public final ClearEditText etSmsCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton Change, @NonNull ClearEditText etLoginPhone,
      @NonNull PasswordEditText etPassword1, @NonNull PasswordEditText etPassword2,
      @NonNull ClearEditText etSmsCode, @NonNull LinearLayout llCode, @NonNull TitleBar titleBar,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.Change = Change;
    this.etLoginPhone = etLoginPhone;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etSmsCode = etSmsCode;
    this.llCode = llCode;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching is done by hand below.
    // bind therefore always receives the layout's own root, never the parent. A non-null parent
    // still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the id of the view
    // that was missing. Lookups stop at the first miss, in the order written.
    missingId: {
      id = R.id.Change;
      AppCompatButton Change = ViewBindings.findChildViewById(rootView, id);
      if (Change == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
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

      id = R.id.et_sms_code;
      ClearEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, Change, etLoginPhone,
          etPassword1, etPassword2, etSmsCode, llCode, titleBar, tvCode);
    }
    // Reached only through a break. Suppose Change, etLoginPhone and both password fields are
    // found but et_sms_code is not: the message then names et_sms_code, and the remaining ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
