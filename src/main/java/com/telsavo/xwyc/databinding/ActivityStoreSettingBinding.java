/*
 * Holds typed references to the views of the activity_store_setting layout so callers skip
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds six children by id, checks each for null, and only then calls the private constructor.
 * Callers that already hold an inflated root can call bind directly. The result exposes the root
 * through getRoot and the children as public final fields, fixed for the object's lifetime.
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

/**
 * Instances come only from bind, since the constructor is private; the object keeps no state
 * beyond these view references.
 */
public final class ActivityStoreSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llLogOff;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvStoreName;

  private ActivityStoreSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeposit, @NonNull LinearLayout llLogOff,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llSupplier,
      @NonNull TextView tvDeposit, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llDeposit = llDeposit;
    this.llLogOff = llLogOff;
    this.llReturn = llReturn;
    this.llSupplier = llSupplier;
    this.tvDeposit = tvDeposit;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent forced to false, so a given parent only supplies
   * layout parameters and the view is added by hand afterwards. When attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSettingBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that was not found.
    int id;
    // A failed lookup jumps out of this labelled block to the error path below, and reaching the
    // return means all six views were found. Lookups run in field order, so with both llDeposit
    // and llSupplier absent, llDeposit is the one reported.
    missingId: {
      id = R.id.llDeposit;
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.llLogOff;
      LinearLayout llLogOff = ViewBindings.findChildViewById(rootView, id);
      if (llLogOff == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llSupplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStoreSettingBinding((LinearLayout) rootView, llDeposit, llLogOff,
          llReturn, llSupplier, tvDeposit, tvStoreName);
    }
    // The numeric id is turned back into its resource name, so the exception names the missing
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
