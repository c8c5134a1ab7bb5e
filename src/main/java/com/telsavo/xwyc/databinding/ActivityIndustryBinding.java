/*
 * Inflates the activity_industry layout and holds its LinearLayout root together with a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, a TitleBar and a TextView. inflate produces
 * the tree and bind resolves the five children by id, throwing NullPointerException for the first
 * one absent, so every field of a constructed instance refers to a found view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id lay_empty.
   */
  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSort;

  private ActivityIndustryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layEmpty,
      @NonNull RecyclerView rvShop, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.rvShop = rvShop;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; with attachToParent true the root is added through
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The five lookups go in field order; if rvShop and tvSort are both absent, id still holds
      // rvShop's id when the block is left.
      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException
      // follows even though every child was found.
      return new ActivityIndustryBinding((LinearLayout) rootView, layEmpty, rvShop, smartRefresh,
          titleBar, tvSort);
    }
    // id is the last value assigned before the break, which is the failing lookup's id, e.g.
    // R.id.smartRefresh if lay_empty and rvShop were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
