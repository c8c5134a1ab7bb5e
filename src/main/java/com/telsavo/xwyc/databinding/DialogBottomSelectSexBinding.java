/*
 * Wraps the dialog_bottom_select_sex layout: two LinearLayout rows and a cancel TextView under a
 * LinearLayout root. Its IDs and field types match those bound by DialogDeleteCircleBinding,
 * though each class inflates its own layout resource. inflate passes the new root to bind. bind
 * resolves the three views in the order ll_Pic, ll_Video, tvCancel and throws a
 * NullPointerException naming the first one that is absent.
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

public final class DialogBottomSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvCancel;

  private DialogBottomSelectSexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPic, @NonNull LinearLayout llVideo, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llPic = llPic;
    this.llVideo = llVideo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root only when attachToParent is true. Passing
   * true together with a null parent throws from addView.
   */
  @NonNull
  public static DialogBottomSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectSexBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break reports exactly that ID; later lookups are
    // skipped.
    missingId: {
      id = R.id.ll_Pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_Video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new DialogBottomSelectSexBinding((LinearLayout) rootView, llPic, llVideo, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
