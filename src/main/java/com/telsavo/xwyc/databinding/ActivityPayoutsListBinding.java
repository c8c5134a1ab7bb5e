/*
 * Wires the activity_payouts_list layout to four typed views: a title bar, an empty-state
 * container, a refresh wrapper and a list. inflate creates the view tree and passes its root to
 * bind. bind resolves each child by ID and fails at once with the name of the first one absent.
 * The root is cast to a NestedScrollView.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPayoutsListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as TitleBar; the field name follows the ID payouts_detail_list.
   */
  @NonNull
  public final TitleBar payoutsDetailList;

  @NonNull
  public final LinearLayout payoutsListEmpty;

  @NonNull
  public final SmartRefreshLayout payoutsListRefresh;

  @NonNull
  public final RecyclerView payoutsListRv;

  private ActivityPayoutsListBinding(@NonNull NestedScrollView rootView,
      @NonNull TitleBar payoutsDetailList, @NonNull LinearLayout payoutsListEmpty,
      @NonNull SmartRefreshLayout payoutsListRefresh, @NonNull RecyclerView payoutsListRv) {
    this.rootView = rootView;
    this.payoutsDetailList = payoutsDetailList;
    this.payoutsListEmpty = payoutsListEmpty;
    this.payoutsListRefresh = payoutsListRefresh;
    this.payoutsListRv = payoutsListRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payouts_list, parent, false);
    // Inflating detached and then adding by hand gives one code path for both flag values; a null
    // parent here throws when addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and id is updated before each one, so the first null breaks out
    // with id still pointing at that view.
    missingId: {
      id = R.id.payouts_detail_list;
      TitleBar payoutsDetailList = ViewBindings.findChildViewById(rootView, id);
      if (payoutsDetailList == null) {
        break missingId;
      }

      id = R.id.payouts_list_empty;
      LinearLayout payoutsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (payoutsListEmpty == null) {
        break missingId;
      }

      id = R.id.payouts_list_refresh;
      SmartRefreshLayout payoutsListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (payoutsListRefresh == null) {
        break missingId;
      }

      id = R.id.payouts_list_rv;
      RecyclerView payoutsListRv = ViewBindings.findChildViewById(rootView, id);
      if (payoutsListRv == null) {
        break missingId;
      }

      // All four children exist at this point, so the constructor receives no null.
      return new ActivityPayoutsListBinding((NestedScrollView) rootView, payoutsDetailList,
          payoutsListEmpty, payoutsListRefresh, payoutsListRv);
    }
    // Turns the numeric ID into its resource name before throwing. For example, if
    // payouts_list_refresh were the one not found, the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
