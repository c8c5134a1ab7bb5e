/*
 * Binds the activity_group_code_save layout, whose root is a NestedScrollView, to three required
 * views found by id. Both inflate overloads pass the inflated root to bind, and bind either
 * returns a binding with every field set or throws, naming the first missing id.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ActivityGroupCodeSaveBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView groupBackBtn;

  @NonNull
  public final ImageView groupDetailScanImg;

  @NonNull
  public final TextView tvSaveBtn;

  private ActivityGroupCodeSaveBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView groupBackBtn, @NonNull ImageView groupDetailScanImg,
      @NonNull TextView tvSaveBtn) {
    this.rootView = rootView;
    this.groupBackBtn = groupBackBtn;
    this.groupDetailScanImg = groupDetailScanImg;
    this.tvSaveBtn = tvSaveBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCodeSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCodeSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation rather than by the inflater, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_code_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCodeSaveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.group_back_btn;
      // The typed lookup is an unchecked generic assignment, so a view under this id that is not
      // an ImageView raises ClassCastException here instead of taking the missing-view path.
      ImageView groupBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBackBtn == null) {
        break missingId;
      }

      id = R.id.group_detail_scan_img;
      ImageView groupDetailScanImg = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailScanImg == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      return new ActivityGroupCodeSaveBinding((NestedScrollView) rootView, groupBackBtn,
          groupDetailScanImg, tvSaveBtn);
    }
    // Reached only through a break, with id set to the lookup that returned null. If only
    // tvSaveBtn is absent, for example, the message ends in the resource name of R.id.tvSaveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
