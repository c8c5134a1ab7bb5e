/*
 * Inflates the activity_log_off_store layout and exposes its LinearLayout root, four TextViews and
 * one LinearLayout as fields. Whether reached through inflate or called directly, bind finds each
 * child by id in field order. It builds the instance only when all five are present, otherwise
 * throwing NullPointerException with the missing id's name.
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

public final class ActivityLogOffStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed and looked up as a TextView; if the view with id btnSubmit is some other class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  private ActivityLogOffStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout llReason, @NonNull TextView tvDeposit, @NonNull TextView tvReason,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llReason = llReason;
    this.tvDeposit = tvDeposit;
    this.tvReason = tvReason;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, and parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_log_off_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffStoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the inflated root type; calling bind on any other view
      // type throws ClassCastException here.
      return new ActivityLogOffStoreBinding((LinearLayout) rootView, btnSubmit, llReason, tvDeposit,
          tvReason, tvState);
    }
    // With btnSubmit and llReason found but tvDeposit missing, id equals R.id.tvDeposit and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
