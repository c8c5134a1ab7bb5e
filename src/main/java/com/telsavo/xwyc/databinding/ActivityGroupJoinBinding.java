/*
 * Binds the activity_group_join layout: a ConstraintLayout root with an AppCompatButton, an
 * ImageView, a TitleBar and two TextViews, all required. The inflate overloads feed the inflated
 * root to bind, which looks up each id and returns a binding when all five exist; otherwise it
 * throws, naming the missing view. Three of its ids, iv_group, payouts_title and tv_group_name,
 * also appear in ActivityGroupCodeBinding.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityGroupJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that bind is the only way in, which keeps every NonNull field backed by a view that
   * was found.
   */
  private ActivityGroupJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull ImageView ivGroup,
      @NonNull TitleBar payoutsTitle, @NonNull TextView tvGroupName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivGroup = ivGroup;
    this.payoutsTitle = payoutsTitle;
    this.tvGroupName = tvGroupName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_join, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException, so pass
    // a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupJoinBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_join;
      // The lookup searches the descendants of rootView. A null here, or at any later check,
      // leaves the block with id naming the view that was not found.
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.payouts_title;
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityGroupJoinBinding((ConstraintLayout) rootView, btnJoin, ivGroup,
          payoutsTitle, tvGroupName, tvTip);
    }
    // Example: if btn_join is present but tv_tip is not, four lookups pass, id ends as
    // R.id.tv_tip, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
