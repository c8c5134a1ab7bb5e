/*
 * Wraps the view tree of R.layout.activity_voucher_dividends_detail, finding one RecyclerView and
 * six TextViews by ID once and keeping them in final fields. Control runs inflate, then bind, then
 * the private constructor. bind also accepts a tree inflated elsewhere if its root is a
 * LinearLayout. An instance holds no other state, and its fields never change after construction.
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

import com.telsavo.xwyc.R;

/**
 * Holds the views of R.layout.activity_voucher_dividends_detail: the LinearLayout root plus seven
 * required children. bind throws before constructing an instance if any of them is missing, so no
 * public field is ever null. The tvAgent IDs are the camelCase ones of
 * ActivityVoucherDetailBinding.
 */
public final class ActivityVoucherDividendsDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView and the only one found by a snake_case ID, rv_dividends;
   * it is also the first one looked up.
   */
  @NonNull
  public final RecyclerView rvDividends;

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
   * Private, so bind is the only way to build an instance, and bind calls this only once all seven
   * lookups have returned a view.
   */
  private ActivityVoucherDividendsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDividends, @NonNull TextView tvAgentDetailAccountDate,
      @NonNull TextView tvAgentDetailConcessionRage, @NonNull TextView tvAgentDetailMoney,
      @NonNull TextView tvAgentDetailOrderNum, @NonNull TextView tvAgentDetailPointsCount,
      @NonNull TextView tvAgentVoucherValue) {
    this.rootView = rootView;
    this.rvDividends = rvDividends;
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
    return rootView;
  }

  @NonNull
  public static ActivityVoucherDividendsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherDividendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_voucher_dividends_detail, parent, false);
    // Attachment happens before bind, so a later missing-view error leaves the root already added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherDividendsDetailBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block, and its ID is reported below.
    int id;
    // Checks run top to bottom, and the first absent ID ends them. With rv_dividends and
    // tvAgentVoucherValue both missing, the message names only rv_dividends.
    missingId: {
      id = R.id.rv_dividends;
      RecyclerView rvDividends = ViewBindings.findChildViewById(rootView, id);
      if (rvDividends == null) {
        break missingId;
      }

      id = R.id.tvAgentDetailAccountDate;
      // The child's class is fixed by its local variable, so a view found under this ID with
      // another class fails with ClassCastException at the assignment instead of at the null
      // check.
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

      id = R.id.tvAgentVoucherValue;
      TextView tvAgentVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentVoucherValue == null) {
        break missingId;
      }

      // Reached only when all seven children exist; a root that is not a LinearLayout then throws
      // ClassCastException here.
      return new ActivityVoucherDividendsDetailBinding((LinearLayout) rootView, rvDividends,
          tvAgentDetailAccountDate, tvAgentDetailConcessionRage, tvAgentDetailMoney,
          tvAgentDetailOrderNum, tvAgentDetailPointsCount, tvAgentVoucherValue);
    }
    // The resource name is the full package:type/entry form, for example ending in
    // id/tvAgentDetailMoney when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
