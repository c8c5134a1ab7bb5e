/*
 * Binds activity_zone_more_style2, which carries the same four ids and view types as
 * activity_zone_more but is inflated from its own layout resource. inflate builds the tree and
 * hands its root to bind. bind resolves ll_empty, recyclerView, rl_status_refresh and titleBar in
 * that order and either builds the binding or throws.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityZoneMoreStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityZoneMoreStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoneMoreStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params; a group that
    // later adds it gives it that group's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoneMoreStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource id differs from the zone-more inflation; bind accepts any view tree whose
    // root is a LinearLayout and which contains these four ids.
    View root = inflater.inflate(R.layout.activity_zone_more_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoneMoreStyle2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first one missing is reported by id.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root type surfaces as a
      // ClassCastException only once every child has been found.
      return new ActivityZoneMoreStyle2Binding((LinearLayout) rootView, llEmpty, recyclerView,
          rlStatusRefresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
