/*
 * Turns the inflated activity_store_detail layout into a typed holder for its views. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then pass
 * the root to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only after every lookup succeeds. An instance keeps no state beyond final references
 * into that one view hierarchy, so a fresh inflate is needed for each new screen.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.BaseRatingBar;

/**
 * Holds the views of R.layout.activity_store_detail: the LinearLayout root plus ten required
 * children. bind throws before constructing an instance if any of them is missing, so no public
 * field is ever null.
 */
public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view, which callers pass to setContentView or add to a container; every
   * public field is found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRatingBar baseRatingBar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreRate;

  @NonNull
  public final TextView tvStatus;

  private ActivityStoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar baseRatingBar, @NonNull ImageView ivLogo, @NonNull TextView tvComments,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvPhone, @NonNull TextView tvScore, @NonNull TextView tvScoreRate,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.baseRatingBar = baseRatingBar;
    this.ivLogo = ivLogo;
    this.tvComments = tvComments;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
    this.tvScoreRate = tvScoreRate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and the
    // addView branch is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent before bind runs, so a missing
    // child throws after the view has been added.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block, and its ID is reported below.
    int id;
    missingId: {
      // The lookup order decides which ID is reported; if ivLogo and tvStatus are both absent, id
      // still holds R.id.ivLogo at the break, and only that name reaches the message.
      id = R.id.baseRatingBar;
      // The generic result is cast to the declared type at this assignment, so a view with this ID
      // but another class throws ClassCastException instead of yielding null.
      BaseRatingBar baseRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (baseRatingBar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreRate;
      TextView tvScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityStoreDetailBinding((LinearLayout) rootView, baseRatingBar, ivLogo,
          tvComments, tvDetail, tvName, tvPay, tvPhone, tvScore, tvScoreRate, tvStatus);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/tvPay; an ID unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
