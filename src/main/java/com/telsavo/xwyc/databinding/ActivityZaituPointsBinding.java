/*
 * Binds activity_zaitu_points, whose LinearLayout root holds a TitleBar, two TextViews, a
 * ViewPager and an XTabLayout, all exposed as final fields. Creation runs from inflate to bind to
 * the private constructor. bind checks the five children in field order and stops at the first
 * absent one, so a binding never holds a null view.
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

public final class ActivityZaituPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvZaituPoints;

  @NonNull
  public final ViewPager viewPagerVoucher;

  /**
   * Typed as XTabLayout, so the view under xTablayout in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final XTabLayout xTablayout;

  private ActivityZaituPointsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar payoutsTitle, @NonNull TextView tvMyVoucher,
      @NonNull TextView tvZaituPoints, @NonNull ViewPager viewPagerVoucher,
      @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.payoutsTitle = payoutsTitle;
    this.tvMyVoucher = tvMyVoucher;
    this.tvZaituPoints = tvZaituPoints;
    this.viewPagerVoucher = viewPagerVoucher;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZaituPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZaituPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split: the inflater uses parent only for layout params, and
    // addView below attaches the finished root, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_zaitu_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZaituPointsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first one missing is reported by id.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the failed lookup.
    // For example, if payouts_title and tv_my_voucher resolve but tv_zaitu_points does not,
    // control jumps past the block with id set to tv_zaitu_points, and the exception names that
    // id.
    missingId: {
      id = R.id.payouts_title;
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher;
      TextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucher == null) {
        break missingId;
      }

      id = R.id.tv_zaitu_points;
      TextView tvZaituPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvZaituPoints == null) {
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

      return new ActivityZaituPointsBinding((LinearLayout) rootView, payoutsTitle, tvMyVoucher,
          tvZaituPoints, viewPagerVoucher, xTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
