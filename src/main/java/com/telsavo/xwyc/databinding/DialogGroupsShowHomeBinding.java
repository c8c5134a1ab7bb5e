/*
 * Binds the dialog_groups_show_home layout, which has a RelativeLayout root, two ImageViews and a
 * TextView. The inflate overloads inflate the layout and then call bind. bind resolves the three
 * children in a fixed order and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first ID it could not find. The fields are final, so they keep
 * the views found at bind time.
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

public final class DialogGroupsShowHomeBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupByHome;

  @NonNull
  public final ImageView ivGroupByHomeClose;

  @NonNull
  public final TextView tvGroupByHomeTime;

  /**
   * Private; instances come only from bind.
   */
  private DialogGroupsShowHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGroupByHome, @NonNull ImageView ivGroupByHomeClose,
      @NonNull TextView tvGroupByHomeTime) {
    this.rootView = rootView;
    this.ivGroupByHome = ivGroupByHome;
    this.ivGroupByHomeClose = ivGroupByHomeClose;
    this.tvGroupByHomeTime = tvGroupByHomeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupsShowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupsShowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; any attaching happens on the next lines, so bind always sees
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_groups_show_home, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupsShowHomeBinding bind(@NonNull View rootView) {
    // Tracks the current ID so the message after the block names the missing view.
    int id;
    // Each miss breaks here, so later lookups are skipped and the first absent ID is the one
    // reported.
    missingId: {
      id = R.id.iv_group_by_home;
      // Returns null when no descendant of rootView has this ID.
      ImageView ivGroupByHome = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupByHome == null) {
        break missingId;
      }

      id = R.id.iv_group_by_home_close;
      ImageView ivGroupByHomeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupByHomeClose == null) {
        break missingId;
      }

      id = R.id.tv_group_by_home_time;
      TextView tvGroupByHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupByHomeTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogGroupsShowHomeBinding((RelativeLayout) rootView, ivGroupByHome,
          ivGroupByHomeClose, tvGroupByHomeTime);
    }
    // Example: if iv_group_by_home and iv_group_by_home_close exist but tv_group_by_home_time does
    // not, the exception names tv_group_by_home_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
