/*
 * Binds the item_reward_details_list_recycler layout, whose root is a LinearLayout, to three final
 * text fields. Both inflate overloads end in bind, which finds tv_order_count, tvTime and
 * tv_voucher_income in that order and builds the binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first one it could not find.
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

public final class ItemRewardDetailsListRecyclerBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the search root for the three text fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoucherIncome;

  private ItemRewardDetailsListRecyclerBinding(@NonNull LinearLayout rootView,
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
  public static ItemRewardDetailsListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against a container and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDetailsListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below; when attachToParent is true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_reward_details_list_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDetailsListRecyclerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    // id is rewritten before every lookup, so after a break it names the failing child: if only
    // tv_voucher_income is absent, the first two lookups succeed and the message names that ID.
    missingId: {
      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemRewardDetailsListRecyclerBinding((LinearLayout) rootView, tvOrderCount, tvTime,
          tvVoucherIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
