/*
 * Gives typed access to the item_packet_detail_recycler layout: a RelativeLayout root, one
 * YLCircleImageView and four TextViews. Both inflate overloads inflate the layout detached, attach
 * it only on request, and pass the root to bind. bind is the single place where the instance is
 * built. bind returns a binding only when all five child ids resolve; otherwise it throws a
 * NullPointerException carrying the absent resource name.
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

public final class ItemPacketDetailRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView imgThumbsAvatar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvThumbsNickname;

  /**
   * Reachable only from bind, so any caller holding an instance can use every field without a null
   * check.
   */
  private ItemPacketDetailRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView imgThumbsAvatar, @NonNull TextView tvAmount,
      @NonNull TextView tvMax, @NonNull TextView tvPhone, @NonNull TextView tvThumbsNickname) {
    this.rootView = rootView;
    this.imgThumbsAvatar = imgThumbsAvatar;
    this.tvAmount = tvAmount;
    this.tvMax = tvMax;
    this.tvPhone = tvPhone;
    this.tvThumbsNickname = tvThumbsNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacketDetailRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacketDetailRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.item_packet_detail_recycler, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, even though the parameter allows null when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacketDetailRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Any of the five null checks jumps past the return to the exception code, with id still set
    // to the failing lookup.
    missingId: {
      id = R.id.imgThumbsAvatar;
      YLCircleImageView imgThumbsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbsAvatar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvThumbsNickname;
      TextView tvThumbsNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsNickname == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for a root of another type.
      return new ItemPacketDetailRecyclerBinding((RelativeLayout) rootView, imgThumbsAvatar,
          tvAmount, tvMax, tvPhone, tvThumbsNickname);
    }
    // For example, if tvMax is absent, lookup stops at the third step and the message names
    // id/tvMax; tvPhone and tvThumbsNickname are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
