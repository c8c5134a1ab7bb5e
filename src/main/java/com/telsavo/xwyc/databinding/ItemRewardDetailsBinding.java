/*
 * Binds the item_reward_details layout, whose root is a LinearLayout, to thirteen child views:
 * four LinearLayouts followed by nine TextViews. The inflate overloads create the view and
 * delegate to bind. bind looks the children up one by one in that order and returns a binding only
 * after all thirteen are found. A missing child stops the sequence, and a NullPointerException
 * reports its resource name. Every public field is final and set once, in the private constructor.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemRewardDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; all thirteen fields are descendants of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow resource names: underscored ones become camel case, as ll_jfsl gives llJfsl
   * and tv_points_count gives tvPointsCount, while tvOrderId and tvmoney keep their own spelling.
   */
  @NonNull
  public final LinearLayout llJfsl;

  @NonNull
  public final LinearLayout llSrdyq;

  @NonNull
  public final LinearLayout llTjbl;

  @NonNull
  public final LinearLayout llTjjl;

  @NonNull
  public final TextView tvCurRevenueVoucher;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final TextView tvRangli;

  @NonNull
  public final TextView tvRecommendRatio;

  @NonNull
  public final TextView tvRecommendVoucherNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoucherDate;

  @NonNull
  public final TextView tvmoney;

  /**
   * The arguments are positional and many share a type, so reordering two TextView arguments at
   * the call in bind would still compile but bind each field to the wrong view.
   */
  private ItemRewardDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llJfsl,
      @NonNull LinearLayout llSrdyq, @NonNull LinearLayout llTjbl, @NonNull LinearLayout llTjjl,
      @NonNull TextView tvCurRevenueVoucher, @NonNull TextView tvOrderId,
      @NonNull TextView tvPointsCount, @NonNull TextView tvRangli, @NonNull TextView tvRecommendRatio,
      @NonNull TextView tvRecommendVoucherNum, @NonNull TextView tvType,
      @NonNull TextView tvVoucherDate, @NonNull TextView tvmoney) {
    this.rootView = rootView;
    this.llJfsl = llJfsl;
    this.llSrdyq = llSrdyq;
    this.llTjbl = llTjbl;
    this.llTjjl = llTjjl;
    this.tvCurRevenueVoucher = tvCurRevenueVoucher;
    this.tvOrderId = tvOrderId;
    this.tvPointsCount = tvPointsCount;
    this.tvRangli = tvRangli;
    this.tvRecommendRatio = tvRecommendRatio;
    this.tvRecommendVoucherNum = tvRecommendVoucherNum;
    this.tvType = tvType;
    this.tvVoucherDate = tvVoucherDate;
    this.tvmoney = tvmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root with no parent-based layout params and not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params; whether the view is added depends on
    // attachToParent, which must be false when parent is null.
    View root = inflater.inflate(R.layout.item_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    // Each step overwrites id before its lookup, so the break leaves id on the failing child: if
    // ll_tjbl is missing, ll_jfsl and ll_srdyq were found, id equals R.id.ll_tjbl, and no later
    // child is searched.
    missingId: {
      id = R.id.ll_jfsl;
      // The result is cast to the declared type, so a view with this ID of a class other than
      // LinearLayout gives ClassCastException instead of the missing-view message.
      LinearLayout llJfsl = ViewBindings.findChildViewById(rootView, id);
      if (llJfsl == null) {
        break missingId;
      }

      id = R.id.ll_srdyq;
      LinearLayout llSrdyq = ViewBindings.findChildViewById(rootView, id);
      if (llSrdyq == null) {
        break missingId;
      }

      id = R.id.ll_tjbl;
      LinearLayout llTjbl = ViewBindings.findChildViewById(rootView, id);
      if (llTjbl == null) {
        break missingId;
      }

      id = R.id.ll_tjjl;
      LinearLayout llTjjl = ViewBindings.findChildViewById(rootView, id);
      if (llTjjl == null) {
        break missingId;
      }

      id = R.id.tvCurRevenueVoucher;
      TextView tvCurRevenueVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvCurRevenueVoucher == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      id = R.id.tv_rangli;
      TextView tvRangli = ViewBindings.findChildViewById(rootView, id);
      if (tvRangli == null) {
        break missingId;
      }

      id = R.id.tv_recommend_ratio;
      TextView tvRecommendRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRatio == null) {
        break missingId;
      }

      id = R.id.tv_recommend_voucher_num;
      TextView tvRecommendVoucherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendVoucherNum == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_voucher_date;
      TextView tvVoucherDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDate == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      TextView tvmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvmoney == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ItemRewardDetailsBinding((LinearLayout) rootView, llJfsl, llSrdyq, llTjbl, llTjjl,
          tvCurRevenueVoucher, tvOrderId, tvPointsCount, tvRangli, tvRecommendRatio,
          tvRecommendVoucherNum, tvType, tvVoucherDate, tvmoney);
    }
    // getResourceName yields the package:type/entry form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
