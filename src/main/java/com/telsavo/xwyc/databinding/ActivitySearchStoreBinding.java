/*
 * Binds the LinearLayout root of the activity_search_store layout and its six required child
 * views, among them an EditText, a RecyclerView and a SmartRefreshLayout, to final fields. Both
 * inflate overloads build the tree and hand its root to bind. bind checks etSearch, lay_empty,
 * rvShop, smartRefresh, tvSearch and tvSort in that order and calls the private constructor only
 * when all six are found. The first null lookup stops the search and becomes a
 * NullPointerException carrying that ID's resource name.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * The lay_empty ID is the same R.id constant used by the return-manage binding. Each binding
   * searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  private ActivitySearchStoreBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout layEmpty, @NonNull RecyclerView rvShop,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvSearch,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layEmpty = layEmpty;
    this.rvShop = rvShop;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand below, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Updating id before each lookup keeps it pointing at the view being checked. If etSearch
      // exists but lay_empty does not, the break leaves id equal to R.id.lay_empty.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // All six views are non-null at this point. The root cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivitySearchStoreBinding((LinearLayout) rootView, etSearch, layEmpty, rvShop,
          smartRefresh, tvSearch, tvSort);
    }
    // The numeric ID becomes a name such as com.telsavo.xwyc:id/tvSort, so the exception names the
    // missing view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
