/*
 * Binds the activity_cashier layout, exposing fourteen child views under a LinearLayout root: four
 * TextViews plus three numbered groups of three. inflate creates the tree and calls bind, which
 * looks up every child in a fixed order. The private constructor stores them in final fields that
 * never change. The first child that is absent ends binding with an exception naming its ID, so
 * callers never see a binding with null fields.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ActivityCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised to match the ID R.id.ConfirmPay as written.
   */
  @NonNull
  public final TextView ConfirmPay;

  @NonNull
  public final TextView amount;

  /**
   * iv_show_case_dialog_pay_1 and _2 are also used in ActivityBindAliWxBinding. Lookups are
   * limited to each binding's own root, so here they refer to this layout's views.
   */
  @NonNull
  public final ImageView ivShowCaseDialogPay1;

  @NonNull
  public final ImageView ivShowCaseDialogPay2;

  @NonNull
  public final ImageView ivShowCaseDialogPay3;

  /**
   * The three numbered groups (ivShowCaseDialogPay, llClick, wxPay) are separate fields, not
   * arrays. Code that picks one by index has to map the number to the field itself.
   */
  @NonNull
  public final RelativeLayout llClick1;

  @NonNull
  public final RelativeLayout llClick2;

  @NonNull
  public final RelativeLayout llClick3;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final ImageView wxPay1;

  @NonNull
  public final ImageView wxPay2;

  @NonNull
  public final ImageView wxPay3;

  /**
   * The parameter order matches the argument order in bind. Adding or removing a view means
   * changing the field, this signature and bind together.
   */
  private ActivityCashierBinding(@NonNull LinearLayout rootView, @NonNull TextView ConfirmPay,
      @NonNull TextView amount, @NonNull ImageView ivShowCaseDialogPay1,
      @NonNull ImageView ivShowCaseDialogPay2, @NonNull ImageView ivShowCaseDialogPay3,
      @NonNull RelativeLayout llClick1, @NonNull RelativeLayout llClick2,
      @NonNull RelativeLayout llClick3, @NonNull TextView orderId, @NonNull TextView tv3,
      @NonNull TextView tvVoucher, @NonNull ImageView wxPay1, @NonNull ImageView wxPay2,
      @NonNull ImageView wxPay3) {
    this.rootView = rootView;
    this.ConfirmPay = ConfirmPay;
    this.amount = amount;
    this.ivShowCaseDialogPay1 = ivShowCaseDialogPay1;
    this.ivShowCaseDialogPay2 = ivShowCaseDialogPay2;
    this.ivShowCaseDialogPay3 = ivShowCaseDialogPay3;
    this.llClick1 = llClick1;
    this.llClick2 = llClick2;
    this.llClick3 = llClick3;
    this.orderId = orderId;
    this.tv3 = tv3;
    this.tvVoucher = tvVoucher;
    this.wxPay1 = wxPay1;
    this.wxPay2 = wxPay2;
    this.wxPay3 = wxPay3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. It is attached afterwards only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported below.
    int id;
    // The fourteen lookups run in this order, and the first null wins. For example, with both
    // llClick2 and orderId absent, the lookups for llClick1 and llClick2 run, the break happens at
    // llClick2, and orderId is never tried.
    missingId: {
      id = R.id.ConfirmPay;
      TextView ConfirmPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ConfirmPay == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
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

      id = R.id.iv_show_case_dialog_pay_3;
      ImageView ivShowCaseDialogPay3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowCaseDialogPay3 == null) {
        break missingId;
      }

      id = R.id.llClick1;
      RelativeLayout llClick1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClick1 == null) {
        break missingId;
      }

      id = R.id.llClick2;
      RelativeLayout llClick2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClick2 == null) {
        break missingId;
      }

      id = R.id.llClick3;
      RelativeLayout llClick3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClick3 == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The IDs wxPay_1 to wxPay_3 are stored in the fields wxPay1 to wxPay3. A changed ID in the
      // layout must also change here.
      id = R.id.wxPay_1;
      ImageView wxPay1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wxPay1 == null) {
        break missingId;
      }

      id = R.id.wxPay_2;
      ImageView wxPay2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wxPay2 == null) {
        break missingId;
      }

      id = R.id.wxPay_3;
      ImageView wxPay3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wxPay3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root must be a LinearLayout
      // for this cast to succeed.
      return new ActivityCashierBinding((LinearLayout) rootView, ConfirmPay, amount,
          ivShowCaseDialogPay1, ivShowCaseDialogPay2, ivShowCaseDialogPay3, llClick1, llClick2,
          llClick3, orderId, tv3, tvVoucher, wxPay1, wxPay2, wxPay3);
    }
    // Continuing the example above, the message ends in id/llClick2, not id/orderId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
