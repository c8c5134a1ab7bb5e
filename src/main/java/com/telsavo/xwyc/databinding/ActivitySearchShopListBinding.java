/*
 * Gives typed access to the views of the activity_search_shop_list layout: a list, a refresh
 * container, an empty-state row and three sort rows with their texts and two images. inflate
 * creates the tree and optionally attaches it to a parent, then bind resolves fourteen required
 * views, one per public field. A missing view, or one of the wrong type, makes bind throw, so a
 * returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under R.id.edSearch may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView edSearch;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSort2;

  @NonNull
  public final ImageView ivSort3;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearchSort1;

  @NonNull
  public final LinearLayout llSearchSort2;

  @NonNull
  public final LinearLayout llSearchSort3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  /**
   * Parameter order must match the argument order in bind: several neighbours share a type (three
   * LinearLayouts in a row, three TextViews at the end), so swapping two of them would still
   * compile but bind the wrong views.
   */
  private ActivitySearchShopListBinding(@NonNull LinearLayout rootView, @NonNull TextView edSearch,
      @NonNull ImageView ivReturn, @NonNull ImageView ivSort2, @NonNull ImageView ivSort3,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSearchSort1, @NonNull LinearLayout llSearchSort2,
      @NonNull LinearLayout llSearchSort3, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull TextView tvSort1,
      @NonNull TextView tvSort2, @NonNull TextView tvSort3) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivReturn = ivReturn;
    this.ivSort2 = ivSort2;
    this.ivSort3 = ivSort3;
    this.llClick = llClick;
    this.llEmpty = llEmpty;
    this.llSearchSort1 = llSearchSort1;
    this.llSearchSort2 = llSearchSort2;
    this.llSearchSort3 = llSearchSort3;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves LayoutInflater nothing to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_shop_list, parent, false);
    // Adding here rather than through the inflater keeps the attach step in this method; bind runs
    // only afterwards, so a missing view throws with the root already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchShopListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so a layout lacking both
      // edSearch and tv_sort3 reports only edSearch.
      id = R.id.edSearch;
      TextView edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      // The layout ids mix snake_case (iv_sort2) and camelCase (llClick) while the fields are all
      // camelCase; renaming an id in the XML changes the R.id constant this line refers to.
      id = R.id.iv_sort2;
      ImageView ivSort2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort2 == null) {
        break missingId;
      }

      id = R.id.iv_sort3;
      ImageView ivSort3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort3 == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search_sort1;
      LinearLayout llSearchSort1 = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSort1 == null) {
        break missingId;
      }

      id = R.id.ll_search_sort2;
      LinearLayout llSearchSort2 = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSort2 == null) {
        break missingId;
      }

      id = R.id.ll_search_sort3;
      LinearLayout llSearchSort3 = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSort3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      // SmartRefreshLayout comes from the com.scwang.smart.refresh.layout library; a different
      // view type under rl_status_refresh fails this assignment with ClassCastException.
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sort1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tv_sort2;
      TextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2 == null) {
        break missingId;
      }

      id = R.id.tv_sort3;
      TextView tvSort3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivitySearchShopListBinding((LinearLayout) rootView, edSearch, ivReturn, ivSort2,
          ivSort3, llClick, llEmpty, llSearchSort1, llSearchSort2, llSearchSort3, recyclerView,
          rlStatusRefresh, tvSort1, tvSort2, tvSort3);
    }
    // Turns the numeric id left in id back into its resource name so the message names the view,
    // for example package:id/tv_sort2 when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
