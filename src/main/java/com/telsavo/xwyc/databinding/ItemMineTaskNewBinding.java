/*
 * Gives typed access to the views of the item_mine_task_new layout, with the same flow as the
 * item_mine_task binding except that btn_task is a TextView here. Inflate builds the tree and
 * hands it to bind. Bind looks up btn_task, iv_task, title and tv_point in order and builds an
 * instance only if all exist, reusing the RelativeLayout root as rlClick.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemMineTaskNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTask;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPoint;

  private ItemMineTaskNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTask,
      @NonNull ImageView ivTask, @NonNull RelativeLayout rlClick, @NonNull TextView title,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.btnTask = btnTask;
    this.ivTask = ivTask;
    this.rlClick = rlClick;
    this.title = title;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTaskNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_task;
      // The view under btn_task must be a TextView in this layout. Another type there fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      TextView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      // rlClick is the root cast, so rlClick and getRoot return the same object.
      RelativeLayout rlClick = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ItemMineTaskNewBinding((RelativeLayout) rootView, btnTask, ivTask, rlClick, title,
          tvPoint);
    }
    // Reached only by a break, with id naming the first absent view. getResourceName turns it into
    // the package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
