/*
 * Binds the item_payouts_detail_recycler layout to typed fields. The layout root is a
 * RelativeLayout that also appears under its own id as itemPayoutsDetailRl. inflate creates the
 * layout, optionally attaches it, and hands the root to bind. bind resolves four child ids in
 * order and builds the instance only when all are present, throwing a NullPointerException that
 * names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemPayoutsDetailRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemPayoutsDetailAmountLl;

  @NonNull
  public final TextView itemPayoutsDetailAmountTitleTv;

  @NonNull
  public final TextView itemPayoutsDetailAmountTv;

  /**
   * The same object as rootView, kept under the id the layout gives its root; changes made through
   * either reference affect one view.
   */
  @NonNull
  public final RelativeLayout itemPayoutsDetailRl;

  @NonNull
  public final TextView itemPayoutsDetailTipsTv;

  /**
   * The constructor receives rootView and itemPayoutsDetailRl separately, and bind passes the same
   * view for both.
   */
  private ItemPayoutsDetailRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemPayoutsDetailAmountLl,
      @NonNull TextView itemPayoutsDetailAmountTitleTv,
      @NonNull TextView itemPayoutsDetailAmountTv, @NonNull RelativeLayout itemPayoutsDetailRl,
      @NonNull TextView itemPayoutsDetailTipsTv) {
    this.rootView = rootView;
    this.itemPayoutsDetailAmountLl = itemPayoutsDetailAmountLl;
    this.itemPayoutsDetailAmountTitleTv = itemPayoutsDetailAmountTitleTv;
    this.itemPayoutsDetailAmountTv = itemPayoutsDetailAmountTv;
    this.itemPayoutsDetailRl = itemPayoutsDetailRl;
    this.itemPayoutsDetailTipsTv = itemPayoutsDetailTipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutsDetailRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutsDetailRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's own RelativeLayout, which
    // bind casts twice.
    View root = inflater.inflate(R.layout.item_payouts_detail_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutsDetailRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Unless this block returns, control falls to the exception code, and id holds the lookup that
    // failed.
    missingId: {
      id = R.id.item_payouts_detail_amount_ll;
      LinearLayout itemPayoutsDetailAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPayoutsDetailAmountLl == null) {
        break missingId;
      }

      id = R.id.item_payouts_detail_amount_title_tv;
      TextView itemPayoutsDetailAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayoutsDetailAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.item_payouts_detail_amount_tv;
      TextView itemPayoutsDetailAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayoutsDetailAmountTv == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById only searches
      // descendants and would not find an id on the root. This step needs no null check, and it
      // cannot raise the missing-view error.
      RelativeLayout itemPayoutsDetailRl = (RelativeLayout) rootView;

      // The tips view is checked after the root cast. If the root is not a RelativeLayout, the
      // ClassCastException comes first and the tips lookup never runs.
      id = R.id.item_payouts_detail_tips_tv;
      TextView itemPayoutsDetailTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayoutsDetailTipsTv == null) {
        break missingId;
      }

      return new ItemPayoutsDetailRecyclerBinding((RelativeLayout) rootView,
          itemPayoutsDetailAmountLl, itemPayoutsDetailAmountTitleTv, itemPayoutsDetailAmountTv,
          itemPayoutsDetailRl, itemPayoutsDetailTipsTv);
    }
    // For example, if item_payouts_detail_amount_tv is absent, id still holds it after the first
    // two lookups succeed, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
