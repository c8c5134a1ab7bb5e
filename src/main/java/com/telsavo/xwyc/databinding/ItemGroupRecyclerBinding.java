/*
 * Turns an inflated item_group_recycler view tree into an object with one public final field for
 * each required child: four TextViews and a LinearLayout under a LinearLayout root. inflate builds
 * the tree from the layout resource and always ends in bind. bind resolves the five ids in a fixed
 * order and throws on the first one it cannot find. Callers then read and set the views through
 * the fields, and get the whole row from getRoot().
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

public final class ItemGroupRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupRecyclerBtn;

  @NonNull
  public final TextView groupRecyclerBtn1;

  @NonNull
  public final LinearLayout groupRecyclerTimeLl;

  @NonNull
  public final TextView groupRecyclerTimeTv;

  @NonNull
  public final TextView groupRecyclerTv;

  private ItemGroupRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupRecyclerBtn, @NonNull TextView groupRecyclerBtn1,
      @NonNull LinearLayout groupRecyclerTimeLl, @NonNull TextView groupRecyclerTimeTv,
      @NonNull TextView groupRecyclerTv) {
    this.rootView = rootView;
    this.groupRecyclerBtn = groupRecyclerBtn;
    this.groupRecyclerBtn1 = groupRecyclerBtn1;
    this.groupRecyclerTimeLl = groupRecyclerTimeLl;
    this.groupRecyclerTimeTv = groupRecyclerTimeTv;
    this.groupRecyclerTv = groupRecyclerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes root's layout params. The explicit
    // addView then attaches only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: suppose group_recycler_btn and group_recycler_btn1 are found but
    // group_recycler_time_ll is not. The break then happens with id equal to
    // R.id.group_recycler_time_ll, and the exception message ends in id/group_recycler_time_ll.
    // The last two views are never looked up.
    missingId: {
      id = R.id.group_recycler_btn;
      TextView groupRecyclerBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerBtn == null) {
        break missingId;
      }

      id = R.id.group_recycler_btn1;
      TextView groupRecyclerBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerBtn1 == null) {
        break missingId;
      }

      id = R.id.group_recycler_time_ll;
      LinearLayout groupRecyclerTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerTimeLl == null) {
        break missingId;
      }

      id = R.id.group_recycler_time_tv;
      TextView groupRecyclerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerTimeTv == null) {
        break missingId;
      }

      id = R.id.group_recycler_tv;
      TextView groupRecyclerTv = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ItemGroupRecyclerBinding((LinearLayout) rootView, groupRecyclerBtn,
          groupRecyclerBtn1, groupRecyclerTimeLl, groupRecyclerTimeTv, groupRecyclerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
