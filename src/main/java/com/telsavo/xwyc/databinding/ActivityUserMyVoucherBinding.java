/*
 * Binds the activity_user_my_voucher layout to typed references. The inflate methods inflate that
 * layout and pass its root to bind, which finds eleven required descendants by id and hands them,
 * with the root, to the private constructor. A binding is either complete or never made, because
 * bind throws on the first absent view, so callers can use each public field without null checks.
 * The fields are final and set once, so a binding stays tied to the one view tree it was built
 * from, and each inflate or bind call yields a separate binding.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserMyVoucherBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. bind casts it to LinearLayout only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvDisburse;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvMyVoucherNum;

  /**
   * Private, so bind is the only way to build an instance, and it has already checked every
   * argument for null.
   */
  private ActivityUserMyVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull TitleBar payoutsTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvDateSelect, @NonNull TextView tvDisburse, @NonNull TextView tvEmpty,
      @NonNull TextView tvFilter, @NonNull TextView tvIncome, @NonNull TextView tvMyVoucher,
      @NonNull TextView tvMyVoucherNum) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.payoutsTitle = payoutsTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDateSelect = tvDateSelect;
    this.tvDisburse = tvDisburse;
    this.tvEmpty = tvEmpty;
    this.tvFilter = tvFilter;
    this.tvIncome = tvIncome;
    this.tvMyVoucher = tvMyVoucher;
    this.tvMyVoucherNum = tvMyVoucherNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params are generated for the root, but always passes false for
    // attaching. Inflate then returns the layout's own root rather than parent, and any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_user_my_voucher, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMyVoucherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, which decides which id is reported. If both tv_filter
      // and tv_income are absent, the sequence stops at tv_filter, and only that name appears in
      // the message.
      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.payouts_title;
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Each assignment casts the found view to the declared type, so a view with this id that is
      // not a SmartRefreshLayout throws ClassCastException here instead of breaking out.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_disburse;
      TextView tvDisburse = ViewBindings.findChildViewById(rootView, id);
      if (tvDisburse == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher;
      TextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucher == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher_num;
      TextView tvMyVoucherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucherNum == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new ActivityUserMyVoucherBinding((LinearLayout) rootView, layEmpty, payoutsTitle,
          recyclerView, refresh, tvDateSelect, tvDisburse, tvEmpty, tvFilter, tvIncome, tvMyVoucher,
          tvMyVoucherNum);
    }
    // id still holds the resource id whose lookup failed, and getResourceName turns it into its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix. For example, a root lacking the refresh
    // child gives a message ending in ":id/refresh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
