/*
 * Inflates the activity_change_payment_pw layout and holds typed references to its RelativeLayout
 * root and eight child views: a button, two ClearEditText fields, two PasswordEditText fields, a
 * LinearLayout, a TitleBar and a TextView. Callers use an inflate overload or call bind on a view
 * they already inflated; either way bind finds every child by id and passes them to the private
 * constructor, so no field is null once an instance exists.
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

public final class ActivityChangePaymentPwBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ClearEditText etChangePhone;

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

  private ActivityChangePaymentPwBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ClearEditText etChangePhone,
      @NonNull PasswordEditText etPassword1, @NonNull PasswordEditText etPassword2,
      @NonNull ClearEditText etSmsCode, @NonNull LinearLayout llCode, @NonNull TitleBar titleBar,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etChangePhone = etChangePhone;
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
  public static ActivityChangePaymentPwBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag mean the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePaymentPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added
    // afterwards with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_change_payment_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePaymentPwBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both etPassword2 and tvCode are absent, only etPassword2
      // is reported.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etChangePhone;
      ClearEditText etChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (etChangePhone == null) {
        break missingId;
      }

      id = R.id.etPassword1;
      PasswordEditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      PasswordEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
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

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; binding a view of another type
      // throws ClassCastException here, after all eight lookups have succeeded.
      return new ActivityChangePaymentPwBinding((RelativeLayout) rootView, btnSubmit, etChangePhone,
          etPassword1, etPassword2, etSmsCode, llCode, titleBar, tvCode);
    }
    // id still holds the failing lookup's id, e.g. R.id.etSmsCode when the first four views were
    // found, and getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
