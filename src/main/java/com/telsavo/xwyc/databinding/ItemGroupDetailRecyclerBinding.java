/*
 * Binds the item_group_detail_recycler layout into one object with a typed field for each of its
 * views: three TextViews and a YLCircleImageView under a RelativeLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id and either
 * calls the private constructor or throws. The constructor only stores what bind found, so every
 * instance has all four fields set.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemGroupDetailRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leaderTipsTv;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView memberNumTv;

  @NonNull
  public final YLCircleImageView memberPortraitIv;

  private ItemGroupDetailRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leaderTipsTv, @NonNull TextView memberNameTv,
      @NonNull TextView memberNumTv, @NonNull YLCircleImageView memberPortraitIv) {
    this.rootView = rootView;
    this.leaderTipsTv = leaderTipsTv;
    this.memberNameTv = memberNameTv;
    this.memberNumTv = memberNumTv;
    this.memberPortraitIv = memberPortraitIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a given parent still supplies layout
    // params for root. Attaching is done by addView below instead. A true attachToParent therefore
    // needs a non-null parent, or addView is invoked on null.
    View root = inflater.inflate(R.layout.item_group_detail_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves the id of the view that was not
    // found in id. The lookups run in a fixed order, so if two views are absent only the earlier
    // one is named.
    missingId: {
      id = R.id.leader_tips_tv;
      TextView leaderTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderTipsTv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      TextView memberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.member_num_tv;
      TextView memberNumTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNumTv == null) {
        break missingId;
      }

      id = R.id.member_portrait_iv;
      YLCircleImageView memberPortraitIv = ViewBindings.findChildViewById(rootView, id);
      if (memberPortraitIv == null) {
        break missingId;
      }

      return new ItemGroupDetailRecyclerBinding((RelativeLayout) rootView, leaderTipsTv,
          memberNameTv, memberNumTv, memberPortraitIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
