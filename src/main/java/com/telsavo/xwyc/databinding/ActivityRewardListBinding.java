/*
 * Binds nine child views of the activity_reward_list layout to final fields: three LinearLayouts,
 * three TextViews, a RecyclerView, a SmartRefreshLayout and a TitleBar, all under a LinearLayout
 * root. Either inflate overload creates the view tree and passes it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind checks the IDs one by one in a fixed order and builds the
 * object only when none is missing. A missing view ends the process with an exception that carries
 * that view's resource name, so callers never receive a binding with a null field.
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

/**
 * Every field is final and non-null once an instance exists, because construction happens only
 * after all lookups succeed.
 */
public final class ActivityRewardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llClickTime;

  @NonNull
  public final LinearLayout llClickType;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind's checks cannot be bypassed.
   */
  private ActivityRewardListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llClickTime,
      @NonNull LinearLayout llClickType, @NonNull TextView num,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull TitleBar tbHomeTitle, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.llClickTime = llClickTime;
    this.llClickType = llClickType;
    this.num = num;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tbHomeTitle = tbHomeTitle;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_reward_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failing check breaks to the code after this block, carrying the current id with it.
    missingId: {
      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llClickTime;
      LinearLayout llClickTime = ViewBindings.findChildViewById(rootView, id);
      if (llClickTime == null) {
        break missingId;
      }

      id = R.id.llClickType;
      LinearLayout llClickType = ViewBindings.findChildViewById(rootView, id);
      if (llClickType == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field name rlStatusRefresh comes from the ID rl_status_refresh, but the view it
      // receives is a SmartRefreshLayout.
      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new ActivityRewardListBinding((LinearLayout) rootView, layEmpty, llClickTime,
          llClickType, num, recyclerView, rlStatusRefresh, tbHomeTitle, tvTime, tvType);
    }
    // Example: with llClickTime and tvType both missing, the scan stops at llClickTime, the second
    // check, and the message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
