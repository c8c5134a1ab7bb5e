/*
 * Holds typed references to five TextViews of its item layout under a LinearLayout root. inflate
 * builds the layout from the resource, optionally adds it to a parent, and passes the root to
 * bind. bind checks each of the five ids in field order and constructs the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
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

import com.telsavo.xwyc.R;

public final class ItemUserMyDouyinPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangePoints;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all five views have been
   * found.
   */
  private ItemUserMyDouyinPointsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangePoints, @NonNull TextView tvOrderNo, @NonNull TextView tvPoints,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvChangePoints = tvChangePoints;
    this.tvOrderNo = tvOrderNo;
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMyDouyinPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMyDouyinPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params, and the root itself is
    // what bind receives. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_my_douyin_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMyDouyinPointsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example trace: if only tv_time is absent, the first three lookups succeed, the fourth
      // breaks with id set to R.id.tv_time, and tv_title is never checked.
      id = R.id.tv_change_points;
      TextView tvChangePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePoints == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException for any
      // other type.
      return new ItemUserMyDouyinPointsBinding((LinearLayout) rootView, tvChangePoints, tvOrderNo,
          tvPoints, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
