/*
 * Binds the views of the dialog_voucher_convert2 layout to typed fields: a code input, a close
 * icon, a submit container and three text views. inflate produces the view tree and hands it to
 * bind. bind resolves each child in declaration order and constructs the binding only if every
 * lookup succeeds. An instance therefore refers to one inflated tree whose top is the LinearLayout
 * returned by getRoot.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class DialogVoucherConvert2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVoucherTip;

  private DialogVoucherConvert2Binding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSubmit, @NonNull TextView tvBalance,
      @NonNull TextView tvPhone, @NonNull TextView tvVoucherTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.llSubmit = llSubmit;
    this.tvBalance = tvBalance;
    this.tvPhone = tvPhone;
    this.tvVoucherTip = tvVoucherTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherConvert2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherConvert2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, and attachment happens through
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voucher_convert2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherConvert2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup writes its ID into id before searching, so after a break id still holds the ID
      // of the view that was not found. For example, a layout lacking tvPhone passes the first
      // four lookups, and the exception names tvPhone.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_voucher_tip;
      TextView tvVoucherTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a tree whose top is another view type fails with
      // a ClassCastException even after all children are found.
      return new DialogVoucherConvert2Binding((LinearLayout) rootView, etCode, ivClose, llSubmit,
          tvBalance, tvPhone, tvVoucherTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
