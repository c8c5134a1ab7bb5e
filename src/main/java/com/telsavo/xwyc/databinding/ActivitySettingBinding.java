/*
 * Gives typed access to the views of the activity_setting layout: six RelativeLayout rows, a
 * LinearLayout, a button, a switch and two text views. inflate builds the tree and optionally adds
 * it to a parent, then bind finds each required view by id. bind throws on the first view it
 * cannot find, so a returned binding has all eleven fields set.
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

import com.telsavo.xwyc.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRealAuth;

  @NonNull
  public final AppCompatButton outLogin;

  @NonNull
  public final RelativeLayout rlSetting1;

  @NonNull
  public final RelativeLayout rlSetting2;

  @NonNull
  public final RelativeLayout rlSetting3;

  @NonNull
  public final RelativeLayout rlSetting4;

  @NonNull
  public final RelativeLayout rlSetting5;

  @NonNull
  public final RelativeLayout rlSetting6;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo1;

  /**
   * Private; the six RelativeLayout parameters sit side by side, so their order here must match
   * the argument order in bind or rows would be bound to the wrong fields without a compile error.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRealAuth, @NonNull AppCompatButton outLogin,
      @NonNull RelativeLayout rlSetting1, @NonNull RelativeLayout rlSetting2,
      @NonNull RelativeLayout rlSetting3, @NonNull RelativeLayout rlSetting4,
      @NonNull RelativeLayout rlSetting5, @NonNull RelativeLayout rlSetting6,
      @NonNull SwitchButton switchButton, @NonNull TextView tvInfo, @NonNull TextView tvInfo1) {
    this.rootView = rootView;
    this.llRealAuth = llRealAuth;
    this.outLogin = outLogin;
    this.rlSetting1 = rlSetting1;
    this.rlSetting2 = rlSetting2;
    this.rlSetting3 = rlSetting3;
    this.rlSetting4 = rlSetting4;
    this.rlSetting5 = rlSetting5;
    this.rlSetting6 = rlSetting6;
    this.switchButton = switchButton;
    this.tvInfo = tvInfo;
    this.tvInfo1 = tvInfo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root free of layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required view is missing the root has already been added to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The first lookup; the order of the lookups below only decides which missing id is reported
      // first, not which views are required.
      id = R.id.ll_real_auth;
      LinearLayout llRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (llRealAuth == null) {
        break missingId;
      }

      // Assigned to AppCompatButton through a generic return, so any view under this id that is
      // not an AppCompatButton throws ClassCastException here.
      id = R.id.outLogin;
      AppCompatButton outLogin = ViewBindings.findChildViewById(rootView, id);
      if (outLogin == null) {
        break missingId;
      }

      id = R.id.rlSetting1;
      RelativeLayout rlSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting1 == null) {
        break missingId;
      }

      id = R.id.rlSetting2;
      RelativeLayout rlSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting2 == null) {
        break missingId;
      }

      id = R.id.rlSetting3;
      RelativeLayout rlSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting3 == null) {
        break missingId;
      }

      id = R.id.rlSetting4;
      RelativeLayout rlSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting4 == null) {
        break missingId;
      }

      id = R.id.rlSetting5;
      RelativeLayout rlSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting5 == null) {
        break missingId;
      }

      id = R.id.rlSetting6;
      RelativeLayout rlSetting6 = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting6 == null) {
        break missingId;
      }

      // SwitchButton comes from the com.kyleduo.switchbutton library; a different view type under
      // this id fails with ClassCastException.
      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // tvInfo and tvInfo1 are separate ids and separate views, each required on its own.
      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, llRealAuth, outLogin, rlSetting1,
          rlSetting2, rlSetting3, rlSetting4, rlSetting5, rlSetting6, switchButton, tvInfo,
          tvInfo1);
    }
    // Example: if every lookup up to tvInfo succeeds but tvInfo1 is absent, id holds R.id.tvInfo1
    // and the message ends with package:id/tvInfo1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
