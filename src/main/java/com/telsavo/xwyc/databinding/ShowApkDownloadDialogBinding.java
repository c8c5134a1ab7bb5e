/*
 * Gives typed access to the show_apk_download_dialog layout, whose root is a LinearLayout holding
 * three image views, a progress bar and a percent text view. The one-argument inflate delegates to
 * the three-argument form with no parent, which inflates, optionally attaches, and hands the root
 * to bind. bind resolves the five child ids in order and either returns a fully populated binding
 * or throws, naming the first id not found.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ShowApkDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApkDownload1;

  @NonNull
  public final ImageView ivApkDownload2;

  @NonNull
  public final ImageView ivApkDownload3;

  @NonNull
  public final ProgressBar numberProgressBar;

  @NonNull
  public final TextView tvPercent;

  private ShowApkDownloadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApkDownload1, @NonNull ImageView ivApkDownload2,
      @NonNull ImageView ivApkDownload3, @NonNull ProgressBar numberProgressBar,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivApkDownload1 = ivApkDownload1;
    this.ivApkDownload2 = ivApkDownload2;
    this.ivApkDownload3 = ivApkDownload3;
    this.numberProgressBar = numberProgressBar;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowApkDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to supply layout params, so the root's layout_
    // attributes from the XML get none at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowApkDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params matching that container; attach stays
    // false so attaching is decided explicitly below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.show_apk_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowApkDownloadDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_apk_download_1;
      ImageView ivApkDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (ivApkDownload1 == null) {
        break missingId;
      }

      id = R.id.iv_apk_download_2;
      ImageView ivApkDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivApkDownload2 == null) {
        break missingId;
      }

      id = R.id.iv_apk_download_3;
      ImageView ivApkDownload3 = ViewBindings.findChildViewById(rootView, id);
      if (ivApkDownload3 == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      ProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, which holds for roots produced by inflate; a
      // view of another type passed directly to bind throws ClassCastException here.
      return new ShowApkDownloadDialogBinding((LinearLayout) rootView, ivApkDownload1,
          ivApkDownload2, ivApkDownload3, numberProgressBar, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
