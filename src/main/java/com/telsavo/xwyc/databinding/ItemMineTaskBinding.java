/*
 * Gives typed access to the views of the item_mine_task layout. Both inflate methods build the
 * tree and pass it to bind, which can also take an existing tree. Bind looks up btn_task, iv_task,
 * title and tv_point in that order and builds an instance only when all are found. It reuses the
 * RelativeLayout root as rlClick.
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

public final class ItemMineTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnTask;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPoint;

  private ItemMineTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnTask,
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
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params from that parent
    // without attaching it. Adding happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_task;
      ImageView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      // rlClick is the root itself, not a child. A root that is not a RelativeLayout throws
      // ClassCastException here, after btn_task and iv_task were found.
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

      return new ItemMineTaskBinding((RelativeLayout) rootView, btnTask, ivTask, rlClick, title,
          tvPoint);
    }
    // id still holds the failed lookup, so a missing tv_point puts its full package:type/name
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
