/*
 * Binds the item_payouts_recycler layout to typed references to its RelativeLayout root and three
 * TextViews. Use inflate to create the layout, optionally attached to a parent, or bind to wrap a
 * view that already exists. bind finds the children in a fixed order and builds the binding only
 * when every one exists. Otherwise it throws a NullPointerException that names the first absent
 * id.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemPayoutsRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and id both use the "amout" spelling, so renaming one requires renaming the other.
   */
  @NonNull
  public final TextView itemPayoutsAmoutTv;

  @NonNull
  public final TextView itemPayoutsDateTv;

  @NonNull
  public final TextView itemPayoutsTitleTv;

  private ItemPayoutsRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPayoutsAmoutTv, @NonNull TextView itemPayoutsDateTv,
      @NonNull TextView itemPayoutsTitleTv) {
    this.rootView = rootView;
    this.itemPayoutsAmoutTv = itemPayoutsAmoutTv;
    this.itemPayoutsDateTv = itemPayoutsDateTv;
    this.itemPayoutsTitleTv = itemPayoutsTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind receives; the
    // parent, if given, still sets its LayoutParams.
    View root = inflater.inflate(R.layout.item_payouts_recycler, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutsRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for all three failed lookups; the return is reached
    // only when none failed.
    missingId: {
      id = R.id.item_payouts_amout_tv;
      TextView itemPayoutsAmoutTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayoutsAmoutTv == null) {
        break missingId;
      }

      id = R.id.item_payouts_date_tv;
      TextView itemPayoutsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayoutsDateTv == null) {
        break missingId;
      }

      id = R.id.item_payouts_title_tv;
      TextView itemPayoutsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayoutsTitleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root of the bound view is not a
      // RelativeLayout.
      return new ItemPayoutsRecyclerBinding((RelativeLayout) rootView, itemPayoutsAmoutTv,
          itemPayoutsDateTv, itemPayoutsTitleTv);
    }
    // For example, an absent item_payouts_title_tv leaves id at that value after the two earlier
    // lookups succeed, and its entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
