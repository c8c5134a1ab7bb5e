/*
 * Holds direct references to nine child views of the activity_revenue_center layout, whose root
 * must be a LinearLayout, so callers use fields instead of repeated ID lookups. The inflate
 * overloads build the view tree from the layout resource and pass it to bind, and bind can also be
 * called on a tree that already exists. bind resolves each ID in a fixed order and calls the
 * private constructor only after all nine are found, so every instance has every field filled. A
 * layout that lacks any listed ID produces an exception instead of a partial binding.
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

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.NumberProgressBar;

/**
 * Instances never change, since each field is final and set once by the constructor.
 */
public final class ActivityRevenueCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llUserPart;

  @NonNull
  public final ImageView minePrize;

  @NonNull
  public final NumberProgressBar numberBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remainingPoint;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvMoble;

  @NonNull
  public final TextView tvName;

  private ActivityRevenueCenterBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivAvatar, @NonNull LinearLayout llUserPart,
      @NonNull ImageView minePrize, @NonNull NumberProgressBar numberBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView remainingPoint, @NonNull TitleBar tb,
      @NonNull TextView tvMoble, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llUserPart = llUserPart;
    this.minePrize = minePrize;
    this.numberBar = numberBar;
    this.recyclerView = recyclerView;
    this.remainingPoint = remainingPoint;
    this.tb = tb;
    this.tvMoble = tvMoble;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value as the inflated root rather
    // than the parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_revenue_center, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and id is left
    // holding the ID that failed.
    missingId: {
      id = R.id.iv_avatar;
      YLCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_part;
      LinearLayout llUserPart = ViewBindings.findChildViewById(rootView, id);
      if (llUserPart == null) {
        break missingId;
      }

      id = R.id.mine_prize;
      ImageView minePrize = ViewBindings.findChildViewById(rootView, id);
      if (minePrize == null) {
        break missingId;
      }

      id = R.id.numberBar;
      NumberProgressBar numberBar = ViewBindings.findChildViewById(rootView, id);
      if (numberBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remaining_point;
      TextView remainingPoint = ViewBindings.findChildViewById(rootView, id);
      if (remainingPoint == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_moble;
      TextView tvMoble = ViewBindings.findChildViewById(rootView, id);
      if (tvMoble == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even if all children were found.
      return new ActivityRevenueCenterBinding((LinearLayout) rootView, ivAvatar, llUserPart,
          minePrize, numberBar, recyclerView, remainingPoint, tb, tvMoble, tvName);
    }
    // Example: if both tv_moble and tv_name are absent, the checks stop at tv_moble, so only that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
