/*
 * Binds the item_income_details_list_recycler layout's LinearLayout root and three TextView
 * children to final fields, built through inflate and bind. bind throws a NullPointerException
 * naming the first child ID it cannot find.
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

public final class ItemIncomeDetailsListRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoucherIncome;

  private ItemIncomeDetailsListRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderCount, @NonNull TextView tvTime,
      @NonNull TextView tvVoucherIncome) {
    this.rootView = rootView;
    this.tvOrderCount = tvOrderCount;
    this.tvTime = tvTime;
    this.tvVoucherIncome = tvVoucherIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDetailsListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout parameters until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDetailsListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root, which bind needs; attaching happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_income_details_list_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDetailsListRecyclerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run tv_order_count, tvTime, tv_voucher_income; id is set before each, so with tvTime
    // absent the first lookup succeeds and tvTime is reported.
    missingId: {
      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      // This uses R.id.tvTime, a different ID from the tv_time used for a field of the same name
      // in ItemIncomeDetails2Binding, so the two layouts must each keep their own spelling.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voucher_income;
      TextView tvVoucherIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherIncome == null) {
        break missingId;
      }

      return new ItemIncomeDetailsListRecyclerBinding((LinearLayout) rootView, tvOrderCount, tvTime,
          tvVoucherIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
