/*
 * Binds eight child views of the activity_search_history layout to final fields under a
 * LinearLayout root: two ImageViews, a ClearEditText, a nested LinearLayout, a TagFlowLayout and
 * three TextViews. inflate turns the layout resource into a view tree and passes it to bind. bind
 * checks each ID in a fixed order and constructs the binding only when all are present. Otherwise
 * it throws with the resource name of the first missing ID, so no caller ever sees a partly filled
 * binding.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * All fields are final and non-null for the life of an instance.
 */
public final class ActivitySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAllRecords;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llHistoryContent;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistoryHint;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivitySearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearAllRecords, @NonNull ClearEditText edSearch,
      @NonNull ImageView ivReturn, @NonNull LinearLayout llHistoryContent,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvHistoryHint, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clearAllRecords = clearAllRecords;
    this.edSearch = edSearch;
    this.ivReturn = ivReturn;
    this.llHistoryContent = llHistoryContent;
    this.tagFlowLayout = tagFlowLayout;
    this.tvCancel = tvCancel;
    this.tvHistoryHint = tvHistoryHint;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a non-null parent still shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks out of this block with id still set to the ID that failed.
    missingId: {
      id = R.id.clear_all_records;
      ImageView clearAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (clearAllRecords == null) {
        break missingId;
      }

      id = R.id.edSearch;
      ClearEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      LinearLayout llHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryContent == null) {
        break missingId;
      }

      // The ID here is tagFlowLayout, the same spelling as the field.
      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_history_hint;
      TextView tvHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHint == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySearchHistoryBinding((LinearLayout) rootView, clearAllRecords, edSearch,
          ivReturn, llHistoryContent, tagFlowLayout, tvCancel, tvHistoryHint, tvSearch);
    }
    // Example: if tv_cancel and tvSearch are both absent, tv_cancel is checked first, so it alone
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
