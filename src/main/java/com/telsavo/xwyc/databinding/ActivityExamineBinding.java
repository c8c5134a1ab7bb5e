/*
 * Inflates the activity_examine layout and exposes its RelativeLayout root plus two ImageViews,
 * two AppCompatButtons, a TitleBar and three TextViews as public final fields. The inflate
 * overloads build the view tree and pass its root to bind, which looks up all eight children by id
 * in field order. It builds the object only once each lookup returns a view; a missing one ends in
 * a NullPointerException naming its id.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityExamineBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgApplyResult;

  @NonNull
  public final ImageView imgUpResult;

  @NonNull
  public final AppCompatButton submit1;

  @NonNull
  public final AppCompatButton submit2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvApplyResult;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvResult;

  private ActivityExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgApplyResult, @NonNull ImageView imgUpResult,
      @NonNull AppCompatButton submit1, @NonNull AppCompatButton submit2,
      @NonNull TitleBar titleBar, @NonNull TextView tvApplyResult,
      @NonNull TextView tvRejectReason, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.imgApplyResult = imgApplyResult;
    this.imgUpResult = imgUpResult;
    this.submit1 = submit1;
    this.submit2 = submit2;
    this.titleBar = titleBar;
    this.tvApplyResult = tvApplyResult;
    this.tvRejectReason = tvRejectReason;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps attaching under this method's
    // control, while parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_examine, parent, false);
    // A caller that asks to attach must supply a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource ids use underscores while the fields are camel case, so the view with id
      // img_apply_result is stored in imgApplyResult.
      id = R.id.img_apply_result;
      ImageView imgApplyResult = ViewBindings.findChildViewById(rootView, id);
      if (imgApplyResult == null) {
        break missingId;
      }

      id = R.id.img_up_result;
      ImageView imgUpResult = ViewBindings.findChildViewById(rootView, id);
      if (imgUpResult == null) {
        break missingId;
      }

      id = R.id.submit1;
      AppCompatButton submit1 = ViewBindings.findChildViewById(rootView, id);
      if (submit1 == null) {
        break missingId;
      }

      id = R.id.submit2;
      AppCompatButton submit2 = ViewBindings.findChildViewById(rootView, id);
      if (submit2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply_result;
      TextView tvApplyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyResult == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast to RelativeLayout throws
      // ClassCastException if the bound view has another root type.
      return new ActivityExamineBinding((RelativeLayout) rootView, imgApplyResult, imgUpResult,
          submit1, submit2, titleBar, tvApplyResult, tvRejectReason, tvResult);
    }
    // For example, with both images and both buttons found but titleBar missing, id is
    // R.id.titleBar and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
