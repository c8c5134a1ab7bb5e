/*
 * Binds the layout_home_cricle layout, a LinearLayout root with 21 required children, to public
 * final fields. The children are a YLCircleImageView, eight ImageViews, eight RelativeLayouts and
 * four TextViews. inflate only builds the tree and calls bind. bind looks every child up in a
 * fixed order and passes them by position to the private constructor. A single missing child
 * aborts the whole bind with an exception naming that id.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class LayoutHomeCricleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as YLCircleImageView, so the view under iv_avatar must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final YLCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final ImageView ivItem6;

  @NonNull
  public final ImageView ivItem7;

  @NonNull
  public final ImageView ivItem8;

  /**
   * The eight RelativeLayout fields are looked up only after all eight ImageView fields, one per
   * id from rl_item_1 to rl_item_8.
   */
  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final RelativeLayout rlItem3;

  @NonNull
  public final RelativeLayout rlItem4;

  @NonNull
  public final RelativeLayout rlItem5;

  @NonNull
  public final RelativeLayout rlItem6;

  @NonNull
  public final RelativeLayout rlItem7;

  @NonNull
  public final RelativeLayout rlItem8;

  /**
   * tvItem10 comes before tvItem8 and tvItem9 in the fields, the constructor and the lookups; the
   * constructor call in bind must keep this same order.
   */
  @NonNull
  public final TextView tvItem10;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem9;

  @NonNull
  public final TextView tvName;

  /**
   * Takes 22 views by position, many of the same type, so swapping two ImageView, RelativeLayout
   * or TextView arguments still compiles and stores the wrong view in a field; the call in bind
   * must mirror this parameter order.
   */
  private LayoutHomeCricleBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivAvatar, @NonNull ImageView ivItem1, @NonNull ImageView ivItem2,
      @NonNull ImageView ivItem3, @NonNull ImageView ivItem4, @NonNull ImageView ivItem5,
      @NonNull ImageView ivItem6, @NonNull ImageView ivItem7, @NonNull ImageView ivItem8,
      @NonNull RelativeLayout rlItem1, @NonNull RelativeLayout rlItem2,
      @NonNull RelativeLayout rlItem3, @NonNull RelativeLayout rlItem4,
      @NonNull RelativeLayout rlItem5, @NonNull RelativeLayout rlItem6,
      @NonNull RelativeLayout rlItem7, @NonNull RelativeLayout rlItem8,
      @NonNull TextView tvItem10, @NonNull TextView tvItem8, @NonNull TextView tvItem9,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivItem7 = ivItem7;
    this.ivItem8 = ivItem8;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
    this.rlItem6 = rlItem6;
    this.rlItem7 = rlItem7;
    this.rlItem8 = rlItem8;
    this.tvItem10 = tvItem10;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCricleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCricleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a supplied parent only provides layout params; the view joins
    // the parent only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_cricle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCricleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks on null, so all 21 checks share the one error path
    // after the block, and that path always reports the id of the check that failed.
    missingId: {
      id = R.id.iv_avatar;
      YLCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item_2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item_3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item_4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item_5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.iv_item_6;
      ImageView ivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.iv_item_7;
      ImageView ivItem7 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem7 == null) {
        break missingId;
      }

      id = R.id.iv_item_8;
      ImageView ivItem8 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem8 == null) {
        break missingId;
      }

      // Worked case: if iv_item_3 is absent, the break leaves id as R.id.iv_item_3, the 17 later
      // lookups including these RelativeLayouts are skipped, and the exception names id/iv_item_3.
      id = R.id.rl_item_1;
      RelativeLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.rl_item_2;
      RelativeLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.rl_item_3;
      RelativeLayout rlItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem3 == null) {
        break missingId;
      }

      id = R.id.rl_item_4;
      RelativeLayout rlItem4 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem4 == null) {
        break missingId;
      }

      id = R.id.rl_item_5;
      RelativeLayout rlItem5 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem5 == null) {
        break missingId;
      }

      id = R.id.rl_item_6;
      RelativeLayout rlItem6 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem6 == null) {
        break missingId;
      }

      id = R.id.rl_item_7;
      RelativeLayout rlItem7 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem7 == null) {
        break missingId;
      }

      id = R.id.rl_item_8;
      RelativeLayout rlItem8 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem8 == null) {
        break missingId;
      }

      // The four TextView lookups run last, so any of them is reported only when the avatar, all
      // ImageViews and all RelativeLayouts were found.
      id = R.id.tv_item_10;
      TextView tvItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10 == null) {
        break missingId;
      }

      id = R.id.tv_item_8;
      TextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item_9;
      TextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all 21 lookups succeed, so a root
      // of the wrong type shows up as ClassCastException rather than a missing-view error.
      return new LayoutHomeCricleBinding((LinearLayout) rootView, ivAvatar, ivItem1, ivItem2,
          ivItem3, ivItem4, ivItem5, ivItem6, ivItem7, ivItem8, rlItem1, rlItem2, rlItem3, rlItem4,
          rlItem5, rlItem6, rlItem7, rlItem8, tvItem10, tvItem8, tvItem9, tvName);
    }
    // getResourceName turns the failing int id into a package:id/name string, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
