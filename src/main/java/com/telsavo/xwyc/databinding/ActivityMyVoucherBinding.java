/*
 * Binds the activity_my_voucher layout: it inflates or accepts the root, looks up five required
 * views by ID in a fixed order, and keeps them in final fields. Both inflate overloads pass
 * through bind. bind either returns a complete binding or throws, naming the first ID it could not
 * find.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.xtablayout.XTabLayout;

public final class ActivityMyVoucherBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvMyVoucherNum;

  @NonNull
  public final ViewPager viewPagerVoucher;

  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityMyVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar payoutsTitle, @NonNull TextView tvMyVoucher,
      @NonNull TextView tvMyVoucherNum, @NonNull ViewPager viewPagerVoucher,
      @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.payoutsTitle = payoutsTitle;
    this.tvMyVoucher = tvMyVoucher;
    this.tvMyVoucherNum = tvMyVoucherNum;
    this.viewPagerVoucher = viewPagerVoucher;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root while
    // still applying parent's layout params. Attaching is done separately below so that bind
    // receives that root and not parent.
    View root = inflater.inflate(R.layout.activity_my_voucher, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block. Control then passes over the return to the code
    // that reports the ID held in id.
    missingId: {
      id = R.id.payouts_title;
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      // Each lookup runs only if the previous ones succeeded, so the reported ID is always the
      // first missing one in this order.
      id = R.id.tv_my_voucher;
      TextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucher == null) {
        break missingId;
      }

      // For example, if tv_my_voucher_num is missing, the break happens with id set to
      // R.id.tv_my_voucher_num. The two later lookups never run.
      id = R.id.tv_my_voucher_num;
      TextView tvMyVoucherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucherNum == null) {
        break missingId;
      }

      id = R.id.viewPagerVoucher;
      ViewPager viewPagerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVoucher == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      XTabLayout xTablayout = ViewBindings.findChildViewById(rootView, id);
      if (xTablayout == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMyVoucherBinding((LinearLayout) rootView, payoutsTitle, tvMyVoucher,
          tvMyVoucherNum, viewPagerVoucher, xTablayout);
    }
    // id holds the failed lookup's ID. getResourceName turns it into a readable package:type/entry
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
