/*
 * Binds the seven required views of the activity_my_user_point_more layout to final fields. Both
 * inflate overloads inflate that layout and pass its root to bind. bind checks each ID in a fixed
 * order and stops at the first one not found, throwing with its resource name. Otherwise it builds
 * the binding around the root, which must be a LinearLayout.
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

public final class ActivityMyUserPointMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvTotalIncome;

  /**
   * Parameter order mirrors the lookup order in bind. Three parameters are TextViews, so swapped
   * arguments would compile and bind the wrong views.
   */
  private ActivityMyUserPointMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull TitleBar payoutsTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvDateSelect, @NonNull TextView tvEmpty, @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.payoutsTitle = payoutsTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDateSelect = tvDateSelect;
    this.tvEmpty = tvEmpty;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUserPointMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root afterwards, so the returned binding
   * always wraps the layout root. A true flag requires a non-null parent.
   */
  @NonNull
  public static ActivityMyUserPointMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_user_point_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout is the only check on the root's type. A root of any other
   * type throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ActivityMyUserPointMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // lay_empty, payouts_title, recyclerView, refresh and tvEmpty are the same R.id constants
      // that ActivityMyUserPointBinding looks up, since R.id values are shared across layouts.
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

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      return new ActivityMyUserPointMoreBinding((LinearLayout) rootView, layEmpty, payoutsTitle,
          recyclerView, refresh, tvDateSelect, tvEmpty, tvTotalIncome);
    }
    // Reports only the first missing ID in the order above. For example, a layout that has the
    // four earlier views but lacks tv_date_select gives a message ending in :id/tv_date_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
