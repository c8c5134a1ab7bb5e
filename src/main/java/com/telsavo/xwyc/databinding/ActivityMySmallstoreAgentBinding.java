/*
 * Binds the views of the activity_my_smallstore_agent layout to typed fields, so callers can reach
 * them without doing their own lookups. inflate builds the view tree from the layout and hands its
 * root to bind. A caller can also pass a tree it already has straight to bind. bind looks up
 * thirteen child views by id in a fixed order and creates an instance only when every one is
 * found; otherwise it throws, naming the first id that is missing.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMySmallstoreAgentBinding implements ViewBinding {
  /**
   * Top view of the layout: bind casts the view it receives to LinearLayout and stores it here for
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child view that bind found under the matching id. None can be
   * null, because the constructor runs only after all thirteen lookups succeed.
   */
  @NonNull
  public final TextView frozenCommission;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlFrozenCommission;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvMyChange;

  @NonNull
  public final TextView tvMyChangeZt;

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvTransVoucher;

  /**
   * Private, so bind is the only way to create an instance, and every field is set to a view that
   * was actually found.
   */
  private ActivityMySmallstoreAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView frozenCommission, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout llAll, @NonNull TitleBar payoutsTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlFrozenCommission, @NonNull TextView tvEmpty,
      @NonNull TextView tvGetMoney, @NonNull TextView tvMyChange, @NonNull TextView tvMyChangeZt,
      @NonNull TextView tvMyVoucher, @NonNull TextView tvTransVoucher) {
    this.rootView = rootView;
    this.frozenCommission = frozenCommission;
    this.layEmpty = layEmpty;
    this.llAll = llAll;
    this.payoutsTitle = payoutsTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rlFrozenCommission = rlFrozenCommission;
    this.tvEmpty = tvEmpty;
    this.tvGetMoney = tvGetMoney;
    this.tvMyChange = tvMyChange;
    this.tvMyChangeZt = tvMyChangeZt;
    this.tvMyVoucher = tvMyVoucher;
    this.tvTransVoucher = tvTransVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySmallstoreAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root and attaches it nowhere;
    // the caller adds it to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySmallstoreAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which is
    // what bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_smallstore_agent, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySmallstoreAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id holds exactly the id that
    // failed. For example, if frozenCommission is found but lay_empty is not, the second break
    // leaves id equal to R.id.lay_empty.
    missingId: {
      id = R.id.frozenCommission;
      TextView frozenCommission = ViewBindings.findChildViewById(rootView, id);
      if (frozenCommission == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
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

      id = R.id.rlFrozenCommission;
      RelativeLayout rlFrozenCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlFrozenCommission == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvGetMoney;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tvMyChange;
      TextView tvMyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChange == null) {
        break missingId;
      }

      id = R.id.tv_my_change_zt;
      TextView tvMyChangeZt = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChangeZt == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher;
      TextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucher == null) {
        break missingId;
      }

      id = R.id.tvTransVoucher;
      TextView tvTransVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTransVoucher == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type fails here with a
      // ClassCastException, even though every child was found.
      return new ActivityMySmallstoreAgentBinding((LinearLayout) rootView, frozenCommission,
          layEmpty, llAll, payoutsTitle, recyclerView, refresh, rlFrozenCommission, tvEmpty,
          tvGetMoney, tvMyChange, tvMyChangeZt, tvMyVoucher, tvTransVoucher);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // example above produces a message ending in id/lay_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
