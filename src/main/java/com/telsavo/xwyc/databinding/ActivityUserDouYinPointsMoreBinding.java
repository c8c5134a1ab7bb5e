/*
 * Binds the activity_user_dou_yin_points_more layout: a LinearLayout root with a ClearEditText, a
 * TitleBar, a RecyclerView, a SmartRefreshLayout, the LinearLayout layEmpty and three TextViews.
 * inflate builds the tree without attaching it, adds it to the parent if asked, then calls bind.
 * bind resolves the eight views and either returns a complete instance or throws a
 * NullPointerException naming the first id it could not find.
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
 * Instances are built only by bind, because the constructor is private, and the final fields tie
 * an instance to one inflated tree.
 */
public final class ActivityUserDouYinPointsMoreBinding implements ViewBinding {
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

  private ActivityUserDouYinPointsMoreBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUserDouYinPointsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDouYinPointsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the new root as inflate's return value. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_user_dou_yin_points_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDouYinPointsMoreBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup leaves id set to that view's id, which the
    // message after the block uses.
    missingId: {
      // The layout element with this id must be a ClearEditText or a subclass, or the assignment
      // fails with ClassCastException.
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

      // The id tv_date_select becomes the field tvDateSelect; renaming the id in the layout means
      // changing this lookup too.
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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. Three TextView parameters
      // sit side by side at the end, so their order must match the constructor's.
      return new ActivityUserDouYinPointsMoreBinding((LinearLayout) rootView, etSearch, layEmpty,
          payoutsTitle, recyclerView, refresh, tvDateSelect, tvEmpty, tvSearch);
    }
    // getResourceName turns the failing int id back into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
