/*
 * Gives typed access to the head image and two TextViews of the item_my_follow_adapter layout,
 * with the same fields and checks as the fans item binding. Inflate builds the tree and passes it
 * to bind. Bind needs iv_head_image, tv_follow and tv_name in that order and throws naming the
 * first one missing.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemMyFollowAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivHeadImage;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private ItemMyFollowAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivHeadImage, @NonNull TextView tvFollow,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added below instead, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_my_follow_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head_image;
      YLCircleImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a non-LinearLayout root throws
      // ClassCastException only once every child is found.
      return new ItemMyFollowAdapterBinding((LinearLayout) rootView, ivHeadImage, tvFollow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name of the id from the failed step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
