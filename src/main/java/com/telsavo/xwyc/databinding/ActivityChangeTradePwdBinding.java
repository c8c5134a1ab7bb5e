/*
 * Holds typed references to the thirteen views of the activity_change_trade_pwd layout, rooted in
 * a ConstraintLayout. Both inflate methods inflate that layout without letting the inflater attach
 * it, optionally add it to the parent, and then hand the root to bind. bind checks the ids one at
 * a time, in declaration order, and calls the private constructor only when all thirteen are
 * present. A single absent view makes the whole binding fail with a NullPointerException rather
 * than yield a partly filled object. The public final fields are fixed once built and point into
 * the one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;

public final class ActivityChangeTradePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ClearEditText etNewPwd;

  @NonNull
  public final ClearEditText etNpConfirm;

  @NonNull
  public final ClearEditText etSmsCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llNewPwd;

  @NonNull
  public final LinearLayout llNpConfirm;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNewCode;

  @NonNull
  public final TextView tvNpConfirm;

  private ActivityChangeTradePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull CardView cardView,
      @NonNull ClearEditText etNewPwd, @NonNull ClearEditText etNpConfirm,
      @NonNull ClearEditText etSmsCode, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llNewPwd, @NonNull LinearLayout llNpConfirm, @NonNull TitleBar tbBar,
      @NonNull TextView tvCode, @NonNull TextView tvGetCode, @NonNull TextView tvNewCode,
      @NonNull TextView tvNpConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.etNewPwd = etNewPwd;
    this.etNpConfirm = etNpConfirm;
    this.etSmsCode = etSmsCode;
    this.llCode = llCode;
    this.llNewPwd = llNewPwd;
    this.llNpConfirm = llNpConfirm;
    this.tbBar = tbBar;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvNewCode = tvNewCode;
    this.tvNpConfirm = tvNpConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTradePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attaching; the caller adds
    // getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTradePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps bind working on the layout's own root; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_change_trade_pwd, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException, so these two arguments
      // must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTradePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so the first missing view's id survives the break. If
    // both btn_confirm and tv_get_code are absent, only btn_confirm is reported.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      ClearEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_np_confirm;
      ClearEditText etNpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNpConfirm == null) {
        break missingId;
      }

      // et_sms_code, llCode and tv_code are the same R.id constants used by
      // ActivityChangePasswordBinding. Lookups search only under this rootView, so a view from the
      // other layout is never matched.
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

      id = R.id.ll_new_pwd;
      LinearLayout llNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwd == null) {
        break missingId;
      }

      id = R.id.ll_np_confirm;
      LinearLayout llNpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llNpConfirm == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_new_code;
      TextView tvNewCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCode == null) {
        break missingId;
      }

      id = R.id.tv_np_confirm;
      TextView tvNpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNpConfirm == null) {
        break missingId;
      }

      // All thirteen references are non-null at this point. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityChangeTradePwdBinding((ConstraintLayout) rootView, btnConfirm, cardView,
          etNewPwd, etNpConfirm, etSmsCode, llCode, llNewPwd, llNpConfirm, tbBar, tvCode, tvGetCode,
          tvNewCode, tvNpConfirm);
    }
    // getResourceName yields the package:type/entry form. A missing title bar, for example, is
    // reported as com.telsavo.xwyc:id/tb_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
