/*
 * Wraps the item_payouts_list_recycler layout, whose root is a LinearLayout, in typed references
 * to three TextViews. inflate inflates the layout detached, attaches it only when asked, and
 * always calls bind. bind is the only code that constructs an instance, and it does so only after
 * all three ids resolve.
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

public final class ItemPayoutsListRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names keep the ids' "pyouts" spelling, because fields take their names from the
   * layout ids, and a rename must change both.
   */
  @NonNull
  public final TextView itemPyoutsListAmountTv;

  @NonNull
  public final TextView itemPyoutsListTimeTv;

  @NonNull
  public final TextView itemPyoutsListTitleTv;

  private ItemPayoutsListRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPyoutsListAmountTv, @NonNull TextView itemPyoutsListTimeTv,
      @NonNull TextView itemPyoutsListTitleTv) {
    this.rootView = rootView;
    this.itemPyoutsListAmountTv = itemPyoutsListAmountTv;
    this.itemPyoutsListTimeTv = itemPyoutsListTimeTv;
    this.itemPyoutsListTitleTv = itemPyoutsListTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutsListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutsListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.item_payouts_list_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutsListRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks here to the error path, with id left at the failing id, so at most
    // one absent view is reported.
    missingId: {
      id = R.id.item_pyouts_list_amount_tv;
      TextView itemPyoutsListAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPyoutsListAmountTv == null) {
        break missingId;
      }

      id = R.id.item_pyouts_list_time_tv;
      TextView itemPyoutsListTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPyoutsListTimeTv == null) {
        break missingId;
      }

      id = R.id.item_pyouts_list_title_tv;
      TextView itemPyoutsListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPyoutsListTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind has a root other than a
      // LinearLayout.
      return new ItemPayoutsListRecyclerBinding((LinearLayout) rootView, itemPyoutsListAmountTv,
          itemPyoutsListTimeTv, itemPyoutsListTitleTv);
    }
    // For example, a layout lacking item_pyouts_list_time_tv reaches this point with id set to it,
    // since the amount lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
