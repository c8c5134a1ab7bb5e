/*
 * Binds the layout_group_progress_view layout to final fields: a LinearLayout root with an
 * ImageView, a ProgressBar, a RelativeLayout and two TextViews. inflate builds the tree and
 * delegates to bind. bind resolves the five children in declaration order, stops at the first
 * missing one, and returns a holder only when all five are found.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class LayoutGroupProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvNeedNum;

  @NonNull
  public final TextView tvNum;

  private LayoutGroupProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProgress, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvNeedNum, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.pbProgress = pbProgress;
    this.rlProgress = rlProgress;
    this.tvNeedNum = tvNeedNum;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a supplied parent only contributes layout params; attaching, when
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that failed, and
    // the shared code after the block turns it into a readable resource name.
    missingId: {
      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_need_num;
      TextView tvNeedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedNum == null) {
        break missingId;
      }

      // The id must match the layout's id exactly, mixed naming style included, or bind throws for
      // tvNum even when the other four views are present.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // tvNeedNum and tvNum are both TextView, so passing them in swapped order still compiles;
      // the argument order must follow the constructor's parameter list.
      return new LayoutGroupProgressViewBinding((LinearLayout) rootView, ivProgress, pbProgress,
          rlProgress, tvNeedNum, tvNum);
    }
    // Reports the resource name of the first missing id, such as com.telsavo.xwyc:id/pb_progress,
    // and throws NullPointerException rather than a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
