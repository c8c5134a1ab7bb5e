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
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

/**
 * Holds the views of R.layout.activity_my_code: the LinearLayout root plus eight required children.
 * bind throws before constructing an instance if any of them is missing, so no public field is ever
 * null. rlMyCode is the card that MyCodeActivity draws into a bitmap to share or save, so the
 * avatar, name, phone and code image sit inside it.
 */
public final class ActivityMyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMyCode;

  @NonNull
  public final RelativeLayout rlMyCode;

  @NonNull
  public final TitleBar tbMyCode;

  @NonNull
  public final TextView tvMoble;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserLoad;

  @NonNull
  public final TextView tvUserScan;

  private ActivityMyCodeBinding(@NonNull LinearLayout rootView, @NonNull YLCircleImageView ivAvatar,
      @NonNull ImageView ivMyCode, @NonNull RelativeLayout rlMyCode, @NonNull TitleBar tbMyCode,
      @NonNull TextView tvMoble, @NonNull TextView tvName, @NonNull TextView tvUserLoad,
      @NonNull TextView tvUserScan) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMyCode = ivMyCode;
    this.rlMyCode = rlMyCode;
    this.tbMyCode = tbMyCode;
    this.tvMoble = tvMoble;
    this.tvName = tvName;
    this.tvUserLoad = tvUserLoad;
    this.tvUserScan = tvUserScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_my_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCodeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block, and its ID is reported below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      YLCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_my_code;
      ImageView ivMyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCode == null) {
        break missingId;
      }

      id = R.id.rlMyCode;
      RelativeLayout rlMyCode = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCode == null) {
        break missingId;
      }

      id = R.id.tbMyCode;
      TitleBar tbMyCode = ViewBindings.findChildViewById(rootView, id);
      if (tbMyCode == null) {
        break missingId;
      }

      id = R.id.tvMoble;
      TextView tvMoble = ViewBindings.findChildViewById(rootView, id);
      if (tvMoble == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserLoad;
      TextView tvUserLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLoad == null) {
        break missingId;
      }

      id = R.id.tvUserScan;
      TextView tvUserScan = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScan == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityMyCodeBinding((LinearLayout) rootView, ivAvatar, ivMyCode, rlMyCode,
          tbMyCode, tvMoble, tvName, tvUserLoad, tvUserScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
