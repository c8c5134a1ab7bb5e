/*
 * Turns an inflated R.layout.activity_agent_myvoucher_detail tree into typed references. inflate
 * inflates the layout and passes the root to bind. bind looks up each required id below the root
 * in a fixed order, and either builds the holder with every view or throws, naming the first id it
 * could not find. Callers then read views from the public fields and attach getRoot to the screen.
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

import com.telsavo.xwyc.R;

/**
 * Holds the views of R.layout.activity_agent_myvoucher_detail: the LinearLayout root plus thirty
 * required children. bind throws before constructing an instance if any of them is missing, so no
 * public field is ever null. Each rlAgentDetail row wraps the matching tvAgentDetail value, and the
 * IDs keep the camelCase names of ActivityVoucherDetailBinding. The row for
 * tvAgentDetailTuijianRate is rlAgentDetailTuijian.
 */
public final class ActivityAgentMyvoucherDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; being private, the root is reached only through
   * that accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fourteen RelativeLayout fields follow, in alphabetical order of their ids. bind looks them up,
   * and the constructor takes them, in this same order.
   */
  @NonNull
  public final RelativeLayout rlAgentDetailAccountBalance;

  @NonNull
  public final RelativeLayout rlAgentDetailAccountDate;

  @NonNull
  public final RelativeLayout rlAgentDetailConcessionRage;

  @NonNull
  public final RelativeLayout rlAgentDetailConsumerUsers;

  @NonNull
  public final RelativeLayout rlAgentDetailMoney;

  @NonNull
  public final RelativeLayout rlAgentDetailOrderNum;

  @NonNull
  public final RelativeLayout rlAgentDetailPointsCount;

  @NonNull
  public final RelativeLayout rlAgentDetailReturnDate;

  @NonNull
  public final RelativeLayout rlAgentDetailReturnMoney;

  @NonNull
  public final RelativeLayout rlAgentDetailReturnReason;

  @NonNull
  public final RelativeLayout rlAgentDetailTjyh;

  @NonNull
  public final RelativeLayout rlAgentDetailTuijian;

  @NonNull
  public final RelativeLayout rlAgentDetailWithdrawalApplyDate;

  @NonNull
  public final RelativeLayout rlAgentDetailWithdrawalMoney;

  /**
   * Sixteen TextView fields follow: fourteen tvAgentDetail ones in the same order as the rows,
   * then tvAgentVoucherTitle2 and tvAgentVoucherValue, whose names pair with no row field.
   */
  @NonNull
  public final TextView tvAgentDetailAccountBalance;

  @NonNull
  public final TextView tvAgentDetailAccountDate;

  @NonNull
  public final TextView tvAgentDetailConcessionRage;

  @NonNull
  public final TextView tvAgentDetailConsumerUsers;

  @NonNull
  public final TextView tvAgentDetailMoney;

  @NonNull
  public final TextView tvAgentDetailOrderNum;

  @NonNull
  public final TextView tvAgentDetailPointsCount;

  @NonNull
  public final TextView tvAgentDetailReturnDate;

  @NonNull
  public final TextView tvAgentDetailReturnMoney;

  @NonNull
  public final TextView tvAgentDetailReturnReason;

  @NonNull
  public final TextView tvAgentDetailTjyh;

  @NonNull
  public final TextView tvAgentDetailTuijianRate;

  @NonNull
  public final TextView tvAgentDetailWithdrawalApplyDate;

  @NonNull
  public final TextView tvAgentDetailWithdrawalMoney;

  @NonNull
  public final TextView tvAgentVoucherTitle2;

  @NonNull
  public final TextView tvAgentVoucherValue;

  /**
   * Takes the root and then every view by position, in field order. Several arguments share a
   * type, so swapping two of the same type still compiles and binds the wrong view. The parameter
   * list must stay in step with the call in bind.
   */
  private ActivityAgentMyvoucherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAgentDetailAccountBalance,
      @NonNull RelativeLayout rlAgentDetailAccountDate,
      @NonNull RelativeLayout rlAgentDetailConcessionRage,
      @NonNull RelativeLayout rlAgentDetailConsumerUsers,
      @NonNull RelativeLayout rlAgentDetailMoney, @NonNull RelativeLayout rlAgentDetailOrderNum,
      @NonNull RelativeLayout rlAgentDetailPointsCount,
      @NonNull RelativeLayout rlAgentDetailReturnDate,
      @NonNull RelativeLayout rlAgentDetailReturnMoney,
      @NonNull RelativeLayout rlAgentDetailReturnReason, @NonNull RelativeLayout rlAgentDetailTjyh,
      @NonNull RelativeLayout rlAgentDetailTuijian,
      @NonNull RelativeLayout rlAgentDetailWithdrawalApplyDate,
      @NonNull RelativeLayout rlAgentDetailWithdrawalMoney,
      @NonNull TextView tvAgentDetailAccountBalance, @NonNull TextView tvAgentDetailAccountDate,
      @NonNull TextView tvAgentDetailConcessionRage, @NonNull TextView tvAgentDetailConsumerUsers,
      @NonNull TextView tvAgentDetailMoney, @NonNull TextView tvAgentDetailOrderNum,
      @NonNull TextView tvAgentDetailPointsCount, @NonNull TextView tvAgentDetailReturnDate,
      @NonNull TextView tvAgentDetailReturnMoney, @NonNull TextView tvAgentDetailReturnReason,
      @NonNull TextView tvAgentDetailTjyh, @NonNull TextView tvAgentDetailTuijianRate,
      @NonNull TextView tvAgentDetailWithdrawalApplyDate,
      @NonNull TextView tvAgentDetailWithdrawalMoney, @NonNull TextView tvAgentVoucherTitle2,
      @NonNull TextView tvAgentVoucherValue) {
    // Each field is final and set once here, so a binding never changes which views it points to.
    this.rootView = rootView;
    this.rlAgentDetailAccountBalance = rlAgentDetailAccountBalance;
    this.rlAgentDetailAccountDate = rlAgentDetailAccountDate;
    this.rlAgentDetailConcessionRage = rlAgentDetailConcessionRage;
    this.rlAgentDetailConsumerUsers = rlAgentDetailConsumerUsers;
    this.rlAgentDetailMoney = rlAgentDetailMoney;
    this.rlAgentDetailOrderNum = rlAgentDetailOrderNum;
    this.rlAgentDetailPointsCount = rlAgentDetailPointsCount;
    this.rlAgentDetailReturnDate = rlAgentDetailReturnDate;
    this.rlAgentDetailReturnMoney = rlAgentDetailReturnMoney;
    this.rlAgentDetailReturnReason = rlAgentDetailReturnReason;
    this.rlAgentDetailTjyh = rlAgentDetailTjyh;
    this.rlAgentDetailTuijian = rlAgentDetailTuijian;
    this.rlAgentDetailWithdrawalApplyDate = rlAgentDetailWithdrawalApplyDate;
    this.rlAgentDetailWithdrawalMoney = rlAgentDetailWithdrawalMoney;
    this.tvAgentDetailAccountBalance = tvAgentDetailAccountBalance;
    this.tvAgentDetailAccountDate = tvAgentDetailAccountDate;
    this.tvAgentDetailConcessionRage = tvAgentDetailConcessionRage;
    this.tvAgentDetailConsumerUsers = tvAgentDetailConsumerUsers;
    this.tvAgentDetailMoney = tvAgentDetailMoney;
    this.tvAgentDetailOrderNum = tvAgentDetailOrderNum;
    this.tvAgentDetailPointsCount = tvAgentDetailPointsCount;
    this.tvAgentDetailReturnDate = tvAgentDetailReturnDate;
    this.tvAgentDetailReturnMoney = tvAgentDetailReturnMoney;
    this.tvAgentDetailReturnReason = tvAgentDetailReturnReason;
    this.tvAgentDetailTjyh = tvAgentDetailTjyh;
    this.tvAgentDetailTuijianRate = tvAgentDetailTuijianRate;
    this.tvAgentDetailWithdrawalApplyDate = tvAgentDetailWithdrawalApplyDate;
    this.tvAgentDetailWithdrawalMoney = tvAgentDetailWithdrawalMoney;
    this.tvAgentVoucherTitle2 = tvAgentVoucherTitle2;
    this.tvAgentVoucherValue = tvAgentVoucherValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declares LinearLayout rather than View, a covariant return that the ViewBinding interface
    // allows, so callers get LinearLayout methods without a cast.
    return rootView;
  }

  /**
   * The returned root is unattached, which suits passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityAgentMyvoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from inflation; the container it is later
    // added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentMyvoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_agent_myvoucher_detail, parent, false);
    if (attachToParent) {
      // The root is added here rather than by the inflater, so bind always receives the layout's
      // own root instead of parent.
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required id. When attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityAgentMyvoucherDetailBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block, and its ID is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when two views are missing the one listed first is
      // reported. For example, with only tvAgentDetailMoney missing, all fourteen rows and four
      // texts are found, and id holds R.id.tvAgentDetailMoney when the block is left.
      id = R.id.rlAgentDetailAccountBalance;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. It
      // returns null when the root is not a ViewGroup, in which case this first lookup already
      // fails.
      RelativeLayout rlAgentDetailAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailAccountBalance == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailAccountDate;
      // Each step first stores the id it is about to search, so id always names the lookup that
      // failed when a break leaves the block.
      RelativeLayout rlAgentDetailAccountDate = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailAccountDate == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailConcessionRage;
      RelativeLayout rlAgentDetailConcessionRage = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailConcessionRage == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailConsumerUsers;
      RelativeLayout rlAgentDetailConsumerUsers = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailConsumerUsers == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailMoney;
      RelativeLayout rlAgentDetailMoney = ViewBindings.findChildViewById(rootView, id);
      // A null ends the block at once. No view found so far is kept, since these locals go out of
      // scope.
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

      id = R.id.rlAgentDetailReturnDate;
      RelativeLayout rlAgentDetailReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailReturnDate == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailReturnMoney;
      RelativeLayout rlAgentDetailReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailReturnMoney == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailReturnReason;
      RelativeLayout rlAgentDetailReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailReturnReason == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailTjyh;
      RelativeLayout rlAgentDetailTjyh = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailTjyh == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailTuijian;
      RelativeLayout rlAgentDetailTuijian = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailTuijian == null) {
        break missingId;
      }

      id = R.id.rlAgentDetailWithdrawalApplyDate;
      RelativeLayout rlAgentDetailWithdrawalApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailWithdrawalApplyDate == null) {
        break missingId;
      }

      // This is the last row lookup; past it, every RelativeLayout local is non-null.
      id = R.id.rlAgentDetailWithdrawalMoney;
      RelativeLayout rlAgentDetailWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentDetailWithdrawalMoney == null) {
        break missingId;
      }

      // From here the TextViews are looked up. A missing row above stops the search before any
      // text is checked.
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

      id = R.id.tvAgentDetailConsumerUsers;
      TextView tvAgentDetailConsumerUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailConsumerUsers == null) {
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

      id = R.id.tvAgentDetailReturnDate;
      TextView tvAgentDetailReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailReturnDate == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailReturnMoney;
      TextView tvAgentDetailReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailReturnMoney == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailReturnReason;
      TextView tvAgentDetailReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailReturnReason == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailTjyh;
      TextView tvAgentDetailTjyh = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailTjyh == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailTuijianRate;
      TextView tvAgentDetailTuijianRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailTuijianRate == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailWithdrawalApplyDate;
      TextView tvAgentDetailWithdrawalApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailWithdrawalApplyDate == null) {
        break missingId;
      }

      // The local's declared type adds a cast. A view of another class with this id fails with
      // ClassCastException at the assignment, not with the missing-view message.
      id = R.id.tvAgentDetailWithdrawalMoney;
      TextView tvAgentDetailWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDetailWithdrawalMoney == null) {
        break missingId;
      }

      // tvAgentVoucherTitle2 and tvAgentVoucherValue are the last lookups. A missing one is
      // reported only when all twenty-eight lookups before it succeeded.
      id = R.id.tvAgentVoucherTitle2;
      TextView tvAgentVoucherTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentVoucherTitle2 == null) {
        break missingId;
      }

      id = R.id.tvAgentVoucherValue;
      TextView tvAgentVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentVoucherValue == null) {
        // When this last view is found, control falls through to the return below, and the block
        // is never left by break.
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAgentMyvoucherDetailBinding((LinearLayout) rootView,
          rlAgentDetailAccountBalance, rlAgentDetailAccountDate, rlAgentDetailConcessionRage,
          rlAgentDetailConsumerUsers, rlAgentDetailMoney, rlAgentDetailOrderNum,
          rlAgentDetailPointsCount, rlAgentDetailReturnDate, rlAgentDetailReturnMoney,
          rlAgentDetailReturnReason, rlAgentDetailTjyh, rlAgentDetailTuijian,
          rlAgentDetailWithdrawalApplyDate, rlAgentDetailWithdrawalMoney,
          tvAgentDetailAccountBalance, tvAgentDetailAccountDate, tvAgentDetailConcessionRage,
          tvAgentDetailConsumerUsers, tvAgentDetailMoney, tvAgentDetailOrderNum,
          tvAgentDetailPointsCount, tvAgentDetailReturnDate, tvAgentDetailReturnMoney,
          tvAgentDetailReturnReason, tvAgentDetailTjyh, tvAgentDetailTuijianRate,
          tvAgentDetailWithdrawalApplyDate, tvAgentDetailWithdrawalMoney, tvAgentVoucherTitle2,
          tvAgentVoucherValue);
    }
    // Reached only after a break, with id holding the failed lookup. getResourceName gives the
    // full name in package:type/entry form; in the case above it ends in id/tvAgentDetailMoney.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops the caller at inflate or bind, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
