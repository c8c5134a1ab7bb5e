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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telsavo.xwyc.R;

/**
 * Holds the views of R.layout.activity_my_point: the LinearLayout root plus five required children.
 * bind throws before constructing an instance if any of them is missing, so no public field is ever
 * null. It shares tv_my_change and tv_date_select with ActivityMyChangeBinding.
 */
public final class ActivityMyPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvMyChange;

  private ActivityMyPointBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvDateSelect, @NonNull TextView tvMyChange) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDateSelect = tvDateSelect;
    this.tvMyChange = tvMyChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_my_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block, and its ID is reported below.
    int id;
    missingId: {
      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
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

      id = R.id.tv_my_change;
      TextView tvMyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChange == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityMyPointBinding((LinearLayout) rootView, layEmpty, recyclerView, refresh,
          tvDateSelect, tvMyChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
