/*
 * Binds the fragment_integral_shop layout, whose root is itself a SmartRefreshLayout. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up only lay_empty and
 * recyclerView4 by id and throws naming the first one missing. The third field is the root itself.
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

import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Once built, rootView and rlStatusRefresh hold the same SmartRefreshLayout, so getRoot and
 * rlStatusRefresh return one object.
 */
public final class FragmentIntegralShopBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  private FragmentIntegralShopBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull RecyclerView recyclerView4,
      @NonNull SmartRefreshLayout rlStatusRefresh) {
     this.rootView = rootView;
     this.layEmpty = layEmpty;
     this.recyclerView4 = recyclerView4;
     this.rlStatusRefresh = rlStatusRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_integral_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralShopBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups can fail here. For example, if recyclerView4 is absent, id equals
    // R.id.recyclerView4 when the break runs.
    missingId: {
      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      // Not searched by id: the root view is cast and reused, so no lookup can fail for this
      // field. A root that is not a SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout rlStatusRefresh = (SmartRefreshLayout) rootView;

      return new FragmentIntegralShopBinding((SmartRefreshLayout) rootView, layEmpty, recyclerView4,
          rlStatusRefresh);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
