/*
 * Wraps the view tree inflated from activity_my_user_points and holds typed references to seven of
 * its descendant views, so callers read fields instead of searching by ID. Both inflate overloads
 * end in bind, which looks up every view once, in a fixed order. It then either builds the
 * immutable binding or throws, naming the first absent ID. The constructor is private, so bind is
 * the only way to create an instance.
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

public final class ActivityMyUserPointsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the view it receives to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final TextView tvGo2Zaitu;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvZaituPoints;

  @NonNull
  public final ViewPager viewPagerVoucher;

  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Stores the views exactly as bind found them; bind has already checked each argument for null.
   */
  private ActivityMyUserPointsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar payoutsTitle, @NonNull TextView tvGo2Zaitu, @NonNull TextView tvMyPoints,
      @NonNull TextView tvMyVoucher, @NonNull TextView tvZaituPoints,
      @NonNull ViewPager viewPagerVoucher, @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.payoutsTitle = payoutsTitle;
    this.tvGo2Zaitu = tvGo2Zaitu;
    this.tvMyPoints = tvMyPoints;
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
  public static ActivityMyUserPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUserPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent but still
    // return the layout's own root. Attaching here would return parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_my_user_points, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUserPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error path; only a complete set of views reaches the return.
    missingId: {
      id = R.id.payouts_title;
      // The search covers rootView's descendants. The result is cast to the declared type on
      // assignment, so a view of another class under this ID fails with ClassCastException.
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.tv_go2_zaitu;
      TextView tvGo2Zaitu = ViewBindings.findChildViewById(rootView, id);
      if (tvGo2Zaitu == null) {
        break missingId;
      }

      id = R.id.tv_my_points;
      // For example, if tv_my_points is absent, id already holds R.id.tv_my_points. The break
      // skips the remaining four lookups, and the message names that ID.
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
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

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyUserPointsBinding((LinearLayout) rootView, payoutsTitle, tvGo2Zaitu,
          tvMyPoints, tvMyVoucher, tvZaituPoints, viewPagerVoucher, xTablayout);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName expands it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
