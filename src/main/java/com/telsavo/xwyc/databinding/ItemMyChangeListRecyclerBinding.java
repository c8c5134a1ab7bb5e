/*
 * Gives typed access to the four TextViews of the item_my_change_list_recycler layout under a
 * LinearLayout root. Inflate builds the tree and passes it to bind, which looks up after,
 * tv_money, tv_operation and tvTime in that order. Bind returns an instance only if all four
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemMyChangeListRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView after;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTime;

  private ItemMyChangeListRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView after,
      @NonNull TextView tvMoney, @NonNull TextView tvOperation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.after = after;
    this.tvMoney = tvMoney;
    this.tvOperation = tvOperation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChangeListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChangeListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the inflater never attaches. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_change_list_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChangeListRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.after;
      TextView after = ViewBindings.findChildViewById(rootView, id);
      if (after == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only once
      // all four children were found.
      return new ItemMyChangeListRecyclerBinding((LinearLayout) rootView, after, tvMoney,
          tvOperation, tvTime);
    }
    // For example, a missing tv_operation leaves id at that view's id, and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
