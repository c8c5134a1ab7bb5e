/*
 * Binds the goods evaluation layout by finding its submit button, text input, image, rating bar
 * and four text views under one LinearLayout root. Each inflate overload inflates the layout and
 * hands the root to bind, which looks up every child by ID and builds the binding only when all of
 * them exist. The first missing view stops the lookups and raises a NullPointerException that
 * names its resource ID.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.BaseRatingBar;

public final class ActivityGoodsEvaluateBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, so callers pass this view to setContentView or
   * a parent, while the public fields reach the views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final YLCircleImageView image;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * binding is null.
   */
  private ActivityGoodsEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText edContent, @NonNull YLCircleImageView image,
      @NonNull BaseRatingBar ratingBar, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvSpec, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edContent = edContent;
    this.image = image;
    this.ratingBar = ratingBar;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSpec = tvSpec;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the parent
    // instead of the layout; parent still supplies layout params for the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_goods_evaluate, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a failed lookup breaks out, it still holds the
      // ID of the view that was not found.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.image;
      YLCircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityGoodsEvaluateBinding((LinearLayout) rootView, btnSubmit, edContent, image,
          ratingBar, tvName, tvNum, tvSpec, tvStoreName);
    }
    // Reached only through break. For example, if btn_submit is found but edContent is not, id is
    // R.id.edContent, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
