/*
 * Gives typed access to the views of activity_user_my_voucher_more, whose root is a LinearLayout.
 * inflate builds the tree from that layout and forwards the root to bind. bind locates eight
 * required descendants in a fixed order and either constructs the binding from them or throws,
 * naming the first id it could not find. Callers therefore get either a fully populated object or
 * an exception, never one with null fields.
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

public final class ActivityUserMyVoucherMoreBinding implements ViewBinding {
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
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelectBalance;

  @NonNull
  public final TextView tvSelectType;

  /**
   * Private, so bind is the single entry point and passes only views it has already checked.
   */
  private ActivityUserMyVoucherMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull TitleBar payoutsTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvDateSelect, @NonNull TextView tvEmpty,
      @NonNull TextView tvSelectBalance, @NonNull TextView tvSelectType) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.payoutsTitle = payoutsTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDateSelect = tvDateSelect;
    this.tvEmpty = tvEmpty;
    this.tvSelectBalance = tvSelectBalance;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMyVoucherMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left unattached and, lacking a
    // parent, gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMyVoucherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is supplied. Attachment, if requested, happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_my_voucher_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMyVoucherMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById walks the root's children and returns the first match, so if an id
      // occurs twice in the layout, the view in the earlier child subtree is bound. A root that is
      // not a ViewGroup yields null here, and the exception then names lay_empty.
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
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_select_balance;
      TextView tvSelectBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBalance == null) {
        break missingId;
      }

      // tv_select_type is a different resource id from the tvSelectType used by
      // ActivityUserDouYinZaiTuPointsMoreBinding, although both bind to a field named
      // tvSelectType.
      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // The cast waits until all eight views are found, so any root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActivityUserMyVoucherMoreBinding((LinearLayout) rootView, layEmpty, payoutsTitle,
          recyclerView, refresh, tvDateSelect, tvEmpty, tvSelectBalance, tvSelectType);
    }
    // The message shows the resource name, e.g. "Missing required view with ID:
    // com.telsavo.xwyc:id/tv_select_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
