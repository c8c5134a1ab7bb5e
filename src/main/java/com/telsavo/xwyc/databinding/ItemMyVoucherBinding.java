/*
 * Binds the item_my_voucher layout to five text views exposed as public final fields. inflate
 * creates the view tree and passes it to bind. bind resolves each id in turn and builds the
 * binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the LinearLayout root.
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

public final class ItemMyVoucherBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout before storing it here, so the layout root must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, once every lookup returned a non-null view.
   */
  private ItemMyVoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView orderNo,
      @NonNull TextView tvBalance, @NonNull TextView tvNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.orderNo = orderNo;
    this.tvBalance = tvBalance;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself, because with true the inflater returns
    // the parent. The parent is passed only for its layout params.
    View root = inflater.inflate(R.layout.item_my_voucher, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break carries the failing id out. For example, if
    // tvNumber and tvTitle are both absent, the first two views are found and the error names
    // tvNumber.
    missingId: {
      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five views were found. The cast to LinearLayout is made here.
      return new ItemMyVoucherBinding((LinearLayout) rootView, orderNo, tvBalance, tvNumber, tvTime,
          tvTitle);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
