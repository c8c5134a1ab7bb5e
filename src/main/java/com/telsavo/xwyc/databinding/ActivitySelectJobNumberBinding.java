/*
 * Wraps the views of the activity_select_job_number layout so callers reach each child by field
 * instead of by id lookup; the layout's root is a RelativeLayout holding an EditText, an
 * ImageView, a title bar and several text views. Either inflate overload creates the hierarchy and
 * hands its root to bind. bind finds every required child by id and throws if any is absent, and
 * it can also be called directly on a view inflated elsewhere. An instance holds no state beyond
 * the views found once at bind time.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class ActivitySelectJobNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final RelativeLayout rlBusiness;

  /**
   * Typed as the library TitleBar; if the view under titleBar is another class, the assignment in
   * bind fails with ClassCastException instead of binding.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobile1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSearch;

  private ActivitySelectJobNumberBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivChecked, @NonNull RelativeLayout rlBusiness, @NonNull TitleBar titleBar,
      @NonNull TextView tvDepartment, @NonNull TextView tvMobile, @NonNull TextView tvMobile1,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivChecked = ivChecked;
    this.rlBusiness = rlBusiness;
    this.titleBar = titleBar;
    this.tvDepartment = tvDepartment;
    this.tvMobile = tvMobile;
    this.tvMobile1 = tvMobile1;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectJobNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are taken from a container; with attachToParent
    // false the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectJobNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root itself rather than the parent, while a non-null parent still supplies layout params.
    // Adding the view by hand afterwards keeps root pointing at the bound view.
    View root = inflater.inflate(R.layout.activity_select_job_number, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectJobNumberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.etSearch;
      // If more than one view carries this id, only the one returned here is bound.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.rlBusiness;
      RelativeLayout rlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rlBusiness == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobile1;
      TextView tvMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivitySelectJobNumberBinding((RelativeLayout) rootView, etSearch, ivChecked,
          rlBusiness, titleBar, tvDepartment, tvMobile, tvMobile1, tvName, tvNext, tvSearch);
    }
    // Resource names take the package:type/entry form. A missing tvSearch yields "Missing required
    // view with ID: com.telsavo.xwyc:id/tvSearch". Only the first missing id in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
