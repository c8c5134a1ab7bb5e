/*
 * Binds eight child views of the activity_search layout to final fields under a LinearLayout root:
 * two ImageViews, a ClearEditText, two TagFlowLayouts, a nested LinearLayout and two TextViews.
 * inflate creates the tree from the layout resource and delegates to bind. bind looks up the IDs
 * in a fixed order and calls the private constructor only once all eight are found. If any one is
 * missing, it throws instead, naming the first ID that failed, so a returned binding never has a
 * null field.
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
 * Fields are final and assigned once, so a binding always refers to the same view tree.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAllRecords;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final TagFlowLayout flSearchList;

  @NonNull
  public final TagFlowLayout flSearchRecords;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llHistoryContent;

  @NonNull
  public final TextView tvHistoryHint;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so that only bind, after its checks, can build an instance.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearAllRecords, @NonNull ClearEditText edSearch,
      @NonNull TagFlowLayout flSearchList, @NonNull TagFlowLayout flSearchRecords,
      @NonNull ImageView ivReturn, @NonNull LinearLayout llHistoryContent,
      @NonNull TextView tvHistoryHint, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clearAllRecords = clearAllRecords;
    this.edSearch = edSearch;
    this.flSearchList = flSearchList;
    this.flSearchRecords = flSearchRecords;
    this.ivReturn = ivReturn;
    this.llHistoryContent = llHistoryContent;
    this.tvHistoryHint = tvHistoryHint;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root; attaching, if requested, is done
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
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

      // The two TagFlowLayout fields come from the separate IDs fl_search_list and
      // fl_search_records and are checked in that order.
      id = R.id.fl_search_list;
      TagFlowLayout flSearchList = ViewBindings.findChildViewById(rootView, id);
      if (flSearchList == null) {
        break missingId;
      }

      id = R.id.fl_search_records;
      TagFlowLayout flSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (flSearchRecords == null) {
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

      // The root must itself be a LinearLayout, or this cast throws even though every child was
      // found.
      return new ActivitySearchBinding((LinearLayout) rootView, clearAllRecords, edSearch,
          flSearchList, flSearchRecords, ivReturn, llHistoryContent, tvHistoryHint, tvSearch);
    }
    // Example: with ivReturn and tvSearch both absent, the scan stops at ivReturn, so only its
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
