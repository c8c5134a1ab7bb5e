/*
 * Binds the activity_user_dou_yin_zai_tu_points_more layout. inflate creates the view tree, and
 * bind resolves nine required descendants into final public fields: a ClearEditText search field,
 * a TitleBar, a RecyclerView, a SmartRefreshLayout and several TextViews. No field can be read
 * before bind succeeds, because the private constructor is reached only after every lookup returns
 * non-null. The root view must be a LinearLayout, and the object holds nothing beyond these
 * references.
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

public final class ActivityUserDouYinZaiTuPointsMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edSearch;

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

  @NonNull
  public final TextView tvSelectType;

  private ActivityUserDouYinZaiTuPointsMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edSearch, @NonNull LinearLayout layEmpty,
      @NonNull TitleBar payoutsTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvDateSelect,
      @NonNull TextView tvEmpty, @NonNull TextView tvSearch, @NonNull TextView tvSelectType) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.layEmpty = layEmpty;
    this.payoutsTitle = payoutsTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDateSelect = tvDateSelect;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that was given to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUserDouYinZaiTuPointsMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDouYinZaiTuPointsMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater create LayoutParams for the root from its layout_
    // attributes. attachToRoot stays false and addView below does the attaching, so bind gets the
    // layout's root and not the parent. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_user_dou_yin_zai_tu_points_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDouYinZaiTuPointsMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are tried in this order and the first absent one is reported; if edSearch and
      // tvSearch were both absent, the message would name edSearch. Ids shared with other layouts,
      // such as lay_empty or recyclerView, are resolved only beneath this rootView.
      id = R.id.edSearch;
      ClearEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This layout uses the id tvSelectType, while ActivityUserMyVoucherMoreBinding uses
      // tv_select_type for a field of the same name, so the two are distinct resources.
      id = R.id.tvSelectType;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a root of another ViewGroup type passes
      // every check and then throws ClassCastException.
      return new ActivityUserDouYinZaiTuPointsMoreBinding((LinearLayout) rootView, edSearch,
          layEmpty, payoutsTitle, recyclerView, refresh, tvDateSelect, tvEmpty, tvSearch,
          tvSelectType);
    }
    // The message carries the full resource name, for example "com.telsavo.xwyc:id/tv_date_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
