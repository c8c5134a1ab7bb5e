/*
 * Wraps the activity_voucher_detail layout under a LinearLayout root: a TitleBar, six
 * RelativeLayout rows, a TextView paired with each row by name, and one more TextView,
 * tvAgentVoucherValue. inflate builds the tree and hands the root to bind, which looks up these
 * fourteen views in order and passes them to the private constructor. If any id is absent, bind
 * throws with that id's resource name instead of building the object, so every field of an
 * existing instance refers to a found view. Each row container and its text view are kept as
 * separate fields.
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

public final class ActivityVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final RelativeLayout rlAgentDetailAccountBalance;

  @NonNull
  public final RelativeLayout rlAgentDetailAccountDate;

  @NonNull
  public final RelativeLayout rlAgentDetailConcessionRage;

  @NonNull
  public final RelativeLayout rlAgentDetailMoney;

  @NonNull
  public final RelativeLayout rlAgentDetailOrderNum;

  @NonNull
  public final RelativeLayout rlAgentDetailPointsCount;

  @NonNull
  public final TextView tvAgentDetailAccountBalance;

  @NonNull
  public final TextView tvAgentDetailAccountDate;

  @NonNull
  public final TextView tvAgentDetailConcessionRage;

  @NonNull
  public final TextView tvAgentDetailMoney;

  @NonNull
  public final TextView tvAgentDetailOrderNum;

  @NonNull
  public final TextView tvAgentDetailPointsCount;

  @NonNull
  public final TextView tvAgentVoucherValue;

  /**
   * Accepts fifteen views in the order bind passes them. Because several parameters share a type,
   * swapping two RelativeLayout or TextView arguments would still compile but assign views to the
   * wrong fields.
   */
  private ActivityVoucherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar payoutsTitle, @NonNull RelativeLayout rlAgentDetailAccountBalance,
      @NonNull RelativeLayout rlAgentDetailAccountDate,
      @NonNull RelativeLayout rlAgentDetailConcessionRage,
      @NonNull RelativeLayout rlAgentDetailMoney,
      @NonNull RelativeLayout rlAgentDetailOrderNum,
      @NonNull RelativeLayout rlAgentDetailPointsCount,
      @NonNull TextView tvAgentDetailAccountBalance, @NonNull TextView tvAgentDetailAccountDate,
      @NonNull TextView tvAgentDetailConcessionRage, @NonNull TextView tvAgentDetailMoney,
      @NonNull TextView tvAgentDetailOrderNum, @NonNull TextView tvAgentDetailPointsCount,
      @NonNull TextView tvAgentVoucherValue) {
    this.rootView = rootView;
    this.payoutsTitle = payoutsTitle;
    this.rlAgentDetailAccountBalance = rlAgentDetailAccountBalance;
    this.rlAgentDetailAccountDate = rlAgentDetailAccountDate;
    this.rlAgentDetailConcessionRage = rlAgentDetailConcessionRage;
    this.rlAgentDetailMoney = rlAgentDetailMoney;
    this.rlAgentDetailOrderNum = rlAgentDetailOrderNum;
    this.rlAgentDetailPointsCount = rlAgentDetailPointsCount;
    this.tvAgentDetailAccountBalance = tvAgentDetailAccountBalance;
    this.tvAgentDetailAccountDate = tvAgentDetailAccountDate;
    this.tvAgentDetailConcessionRage = tvAgentDetailConcessionRage;
    this.tvAgentDetailMoney = tvAgentDetailMoney;
    this.tvAgentDetailOrderNum = tvAgentDetailOrderNum;
    this.tvAgentDetailPointsCount = tvAgentDetailPointsCount;
    this.tvAgentVoucherValue = tvAgentVoucherValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root bind was given; ViewBinding declares View, and this override
    // narrows it.
    return rootView;
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root stays detached, and its layout_ attributes produce no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so bind receives the layout root rather than the
    // parent. The attachToParent branch then adds the root and needs a non-null parent, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go title first, then the six RelativeLayouts, then their TextViews, then
      // tvAgentVoucherValue. The first null ends the block, so if rlAgentDetailMoney and
      // tvAgentDetailMoney were both absent, the exception would name rlAgentDetailMoney.
      // findChildViewById searches only beneath rootView and returns null for a root that is not a
      // ViewGroup.
      id = R.id.payouts_title;
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailAccountBalance;
      RelativeLayout rlAgentDetailAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailAccountBalance == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailAccountDate;
      RelativeLayout rlAgentDetailAccountDate = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailAccountDate == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailConcessionRage;
      RelativeLayout rlAgentDetailConcessionRage = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailConcessionRage == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailMoney;
      RelativeLayout rlAgentDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailMoney == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailOrderNum;
      RelativeLayout rlAgentDetailOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailOrderNum == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailPointsCount;
      RelativeLayout rlAgentDetailPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailPointsCount == null) {
        break missingId;
      }

      // Each TextView is searched for from rootView rather than inside its RelativeLayout row, so
      // the lookup succeeds wherever the id sits in the layout.
      id = R.id.tvAgentDetailAccountBalance;
      TextView tvAgentDetailAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailAccountDate;
      TextView tvAgentDetailAccountDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailAccountDate == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailConcessionRage;
      TextView tvAgentDetailConcessionRage = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailConcessionRage == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailMoney;
      TextView tvAgentDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailMoney == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailOrderNum;
      TextView tvAgentDetailOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailOrderNum == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailPointsCount;
      TextView tvAgentDetailPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailPointsCount == null) {
        break missingId;
      }

      // tvAgentVoucherValue has no row container field of its own and is the last required view,
      // so it is the reported id only when every other view was found.
      id = R.id.tvAgentVoucherValue;
      TextView tvAgentVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentVoucherValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The LinearLayout cast runs
      // only after all fourteen lookups succeed and throws ClassCastException for any other root
      // type.
      return new ActivityVoucherDetailBinding((LinearLayout) rootView, payoutsTitle,
          rlAgentDetailAccountBalance, rlAgentDetailAccountDate, rlAgentDetailConcessionRage,
          rlAgentDetailMoney, rlAgentDetailOrderNum, rlAgentDetailPointsCount,
          tvAgentDetailAccountBalance, tvAgentDetailAccountDate, tvAgentDetailConcessionRage,
          tvAgentDetailMoney, tvAgentDetailOrderNum, tvAgentDetailPointsCount, tvAgentVoucherValue);
    }
    // getResourceName returns "package:type/entry", giving e.g. "Missing required view with ID:
    // com.telsavo.xwyc:id/tvAgentVoucherValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
