/*
 * Binds the activity_bind_ali_wx layout, exposing a TitleBar, two TextViews and two ImageViews
 * under a LinearLayout root. Either inflate overload creates the tree, optionally adds it to a
 * parent, then calls bind. bind looks up the five children in a fixed order, and the private
 * constructor only stores what bind found. A missing child ends the process with an exception
 * instead of a partly filled binding.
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

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityBindAliWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar bindAlipayTitle;

  @NonNull
  public final TextView bingAli;

  @NonNull
  public final TextView bingWx;

  @NonNull
  public final ImageView ivShowCaseDialogPay1;

  @NonNull
  public final ImageView ivShowCaseDialogPay2;

  private ActivityBindAliWxBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar bindAlipayTitle, @NonNull TextView bingAli, @NonNull TextView bingWx,
      @NonNull ImageView ivShowCaseDialogPay1, @NonNull ImageView ivShowCaseDialogPay2) {
    this.rootView = rootView;
    this.bindAlipayTitle = bindAlipayTitle;
    this.bingAli = bingAli;
    this.bingWx = bingWx;
    this.ivShowCaseDialogPay1 = ivShowCaseDialogPay1;
    this.ivShowCaseDialogPay2 = ivShowCaseDialogPay2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAliWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAliWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. The manual
    // addView afterwards means attachToParent must only be true when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_bind_ali_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAliWxBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported below.
    int id;
    // Each lookup breaks out of this labeled block on null, so only a full set of views reaches
    // the constructor. The code after the block runs only after a break.
    missingId: {
      id = R.id.bind_alipay_title;
      TitleBar bindAlipayTitle = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (bindAlipayTitle == null) {
        break missingId;
      }

      // R.id.bingAli and R.id.bingWx are referenced in camelCase, unlike the snake_case IDs beside
      // them. Renaming either in the layout breaks this reference when compiling.
      id = R.id.bingAli;
      TextView bingAli = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bingAli == null) {
        break missingId;
      }

      id = R.id.bingWx;
      TextView bingWx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bingWx == null) {
        break missingId;
      }

      id = R.id.iv_show_case_dialog_pay_1;
      ImageView ivShowCaseDialogPay1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowCaseDialogPay1 == null) {
        break missingId;
      }

      id = R.id.iv_show_case_dialog_pay_2;
      ImageView ivShowCaseDialogPay2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowCaseDialogPay2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root element must be a LinearLayout or
      // this throws ClassCastException.
      return new ActivityBindAliWxBinding((LinearLayout) rootView, bindAlipayTitle, bingAli,
          bingWx, ivShowCaseDialogPay1, ivShowCaseDialogPay2);
    }
    // getResourceName returns a string of the form package:id/entry. If bingWx were absent, the
    // message would end in id/bingWx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
