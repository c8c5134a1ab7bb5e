/*
 * Holds the eight views of the activity_user_dou_yin_points_reflux layout under a LinearLayout
 * root. They are a ClearEditText, layEmpty, a TitleBar, a RecyclerView, a SmartRefreshLayout and
 * the TextViews tvDateSelect, tvEmpty and tvSearch. inflate creates the tree and optionally
 * attaches it, then bind looks the views up in order. bind returns a full instance or throws a
 * NullPointerException naming the first missing id.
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
import com.telsavo.xwyc.widget.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A private constructor leaves bind as the sole way to create instances, and getRoot returns the
 * same LinearLayout that bind passed in.
 */
public final class ActivityUserDouYinPointsRefluxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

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
  public final TextView tvSearch;

  private ActivityUserDouYinPointsRefluxBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout layEmpty,
      @NonNull TitleBar payoutsTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvDateSelect,
      @NonNull TextView tvEmpty, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layEmpty = layEmpty;
    this.payoutsTitle = payoutsTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDateSelect = tvDateSelect;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDouYinPointsRefluxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDouYinPointsRefluxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view, the one bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_user_dou_yin_points_reflux, parent, false);
    // The view is attached by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDouYinPointsRefluxBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can still read the id that
    // failed.
    int id;
    // The eight lookups run in sequence, and the first null breaks out, so later views are not
    // searched for.
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      // tvSearch is the last lookup; if it alone is missing, the message names the tvSearch
      // resource.
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This line is reached only when all eight views were found, and the cast of rootView fails
      // with ClassCastException if the root is not a LinearLayout.
      return new ActivityUserDouYinPointsRefluxBinding((LinearLayout) rootView, etSearch, layEmpty,
          payoutsTitle, recyclerView, refresh, tvDateSelect, tvEmpty, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
