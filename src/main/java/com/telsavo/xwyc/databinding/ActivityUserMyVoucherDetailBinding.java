/*
 * Binds the activity_user_my_voucher_detail layout to typed references. Both inflate methods
 * inflate that layout and pass its root to bind, which looks up twenty-four required descendants
 * by id in a fixed order and passes them, with the root, to the private constructor. bind throws
 * as soon as one lookup returns null, so a binding either holds every view or is never created.
 * After construction the references never change, and each instance stays tied to the one view
 * tree that bind searched.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

/**
 * 我的券详情
 */
public final class ActivityUserMyVoucherDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts it to LinearLayout only after all twenty-four
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * leftText1 to leftText7 are each found by their own id in bind. This class keeps no link
   * between a number here and the RelativeLayout with the same number.
   */
  @NonNull
  public final TextView leftText1;

  @NonNull
  public final TextView leftText2;

  @NonNull
  public final TextView leftText3;

  @NonNull
  public final TextView leftText4;

  @NonNull
  public final TextView leftText5;

  @NonNull
  public final TextView leftText6;

  @NonNull
  public final TextView leftText7;

  /**
   * The lookup assignment casts to TitleBar, so a view with the payouts_title id of another type
   * throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final TextView rightText1;

  @NonNull
  public final TextView rightText2;

  @NonNull
  public final TextView rightText3;

  @NonNull
  public final TextView rightText4;

  @NonNull
  public final TextView rightText5;

  @NonNull
  public final TextView rightText6;

  @NonNull
  public final TextView rightText7;

  /**
   * rl1 to rl7 come from the ids rl_1 to rl_7, so each field name drops the underscore of its id.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and every argument reaching it has already been checked
   * for null.
   */
  private ActivityUserMyVoucherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftText1, @NonNull TextView leftText2, @NonNull TextView leftText3,
      @NonNull TextView leftText4, @NonNull TextView leftText5, @NonNull TextView leftText6,
      @NonNull TextView leftText7, @NonNull TitleBar payoutsTitle, @NonNull TextView rightText1,
      @NonNull TextView rightText2, @NonNull TextView rightText3, @NonNull TextView rightText4,
      @NonNull TextView rightText5, @NonNull TextView rightText6, @NonNull TextView rightText7,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull RelativeLayout rl7, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftText1 = leftText1;
    this.leftText2 = leftText2;
    this.leftText3 = leftText3;
    this.leftText4 = leftText4;
    this.leftText5 = leftText5;
    this.leftText6 = leftText6;
    this.leftText7 = leftText7;
    this.payoutsTitle = payoutsTitle;
    this.rightText1 = rightText1;
    this.rightText2 = rightText2;
    this.rightText3 = rightText3;
    this.rightText4 = rightText4;
    this.rightText5 = rightText5;
    this.rightText6 = rightText6;
    this.rightText7 = rightText7;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMyVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMyVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its layout params are generated for the root. Attaching is always
    // false here, so inflate returns the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_user_my_voucher_detail, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMyVoucherDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups fixes which id the error names. If leftText3 and rightText5 are
      // both absent, the sequence stops at leftText3, and rightText5 is never tried.
      id = R.id.leftText1;
      TextView leftText1 = ViewBindings.findChildViewById(rootView, id);
      if (leftText1 == null) {
        break missingId;
      }

      id = R.id.leftText2;
      TextView leftText2 = ViewBindings.findChildViewById(rootView, id);
      if (leftText2 == null) {
        break missingId;
      }

      id = R.id.leftText3;
      TextView leftText3 = ViewBindings.findChildViewById(rootView, id);
      if (leftText3 == null) {
        break missingId;
      }

      id = R.id.leftText4;
      TextView leftText4 = ViewBindings.findChildViewById(rootView, id);
      if (leftText4 == null) {
        break missingId;
      }

      id = R.id.leftText5;
      TextView leftText5 = ViewBindings.findChildViewById(rootView, id);
      if (leftText5 == null) {
        break missingId;
      }

      id = R.id.leftText6;
      TextView leftText6 = ViewBindings.findChildViewById(rootView, id);
      if (leftText6 == null) {
        break missingId;
      }

      id = R.id.leftText7;
      TextView leftText7 = ViewBindings.findChildViewById(rootView, id);
      if (leftText7 == null) {
        break missingId;
      }

      // payouts_title is looked up between leftText7 and rightText1. A layout missing both
      // payouts_title and rightText1 therefore reports payouts_title.
      id = R.id.payouts_title;
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.rightText1;
      TextView rightText1 = ViewBindings.findChildViewById(rootView, id);
      if (rightText1 == null) {
        break missingId;
      }

      id = R.id.rightText2;
      TextView rightText2 = ViewBindings.findChildViewById(rootView, id);
      if (rightText2 == null) {
        break missingId;
      }

      id = R.id.rightText3;
      TextView rightText3 = ViewBindings.findChildViewById(rootView, id);
      if (rightText3 == null) {
        break missingId;
      }

      id = R.id.rightText4;
      TextView rightText4 = ViewBindings.findChildViewById(rootView, id);
      if (rightText4 == null) {
        break missingId;
      }

      id = R.id.rightText5;
      TextView rightText5 = ViewBindings.findChildViewById(rootView, id);
      if (rightText5 == null) {
        break missingId;
      }

      id = R.id.rightText6;
      TextView rightText6 = ViewBindings.findChildViewById(rootView, id);
      if (rightText6 == null) {
        break missingId;
      }

      id = R.id.rightText7;
      TextView rightText7 = ViewBindings.findChildViewById(rootView, id);
      if (rightText7 == null) {
        break missingId;
      }

      // The seven RelativeLayout lookups follow all fourteen left and right TextView lookups. A
      // layout whose only gap is rl_1 fails only after those fourteen TextViews have been found.
      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl_7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      // tv_money and tv_title are checked last, so either one is reported only when every earlier
      // id was found.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The cast throws
      // ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityUserMyVoucherDetailBinding((LinearLayout) rootView, leftText1, leftText2,
          leftText3, leftText4, leftText5, leftText6, leftText7, payoutsTitle, rightText1,
          rightText2, rightText3, rightText4, rightText5, rightText6, rightText7, rl1, rl2, rl3, rl4,
          rl5, rl6, rl7, tvMoney, tvTitle);
    }
    // id keeps the value of the lookup that broke out, and getResourceName turns it into the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix plus that name. For example, a root without the tv_money child
    // gives a message ending in ":id/tv_money".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
