/*
 * Gives typed access to the truntable_dialog layout: a RelativeLayout root holding a
 * TurntableView, a SimpleMarqueeView, three image views and two inner RelativeLayout sections.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind
 * checks the seven ids in a fixed order, stops at the first one it cannot find and throws with
 * that id's resource name. Otherwise it builds a binding holding all seven views plus the root.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.TurntableView;

public final class TruntableDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final SimpleMarqueeView simpleMarqueeView;

  @NonNull
  public final RelativeLayout turntableDialogBottom;

  @NonNull
  public final ImageView turntableDialogClose;

  @NonNull
  public final RelativeLayout turntableDialogTop;

  @NonNull
  public final ImageView turntableDialogTxt;

  @NonNull
  public final TurntableView turntableView;

  /**
   * Private; every argument has already been checked non-null by bind, which is what lets the
   * fields carry NonNull.
   */
  private TruntableDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStart,
      @NonNull SimpleMarqueeView simpleMarqueeView, @NonNull RelativeLayout turntableDialogBottom,
      @NonNull ImageView turntableDialogClose, @NonNull RelativeLayout turntableDialogTop,
      @NonNull ImageView turntableDialogTxt, @NonNull TurntableView turntableView) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.simpleMarqueeView = simpleMarqueeView;
    this.turntableDialogBottom = turntableDialogBottom;
    this.turntableDialogClose = turntableDialogClose;
    this.turntableDialogTop = turntableDialogTop;
    this.turntableDialogTxt = turntableDialogTxt;
    this.turntableView = turntableView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruntableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruntableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for parent without
    // adding it. addView then attaches it only when requested, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.truntable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruntableDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment casts the found view to
      // SimpleMarqueeView; a view of another type under this id throws ClassCastException rather
      // than breaking out to the missing-id message.
      id = R.id.simpleMarqueeView;
      SimpleMarqueeView simpleMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarqueeView == null) {
        break missingId;
      }

      id = R.id.turntable_dialog_bottom;
      RelativeLayout turntableDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (turntableDialogBottom == null) {
        break missingId;
      }

      id = R.id.turntable_dialog_close;
      ImageView turntableDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (turntableDialogClose == null) {
        break missingId;
      }

      id = R.id.turntable_dialog_top;
      RelativeLayout turntableDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (turntableDialogTop == null) {
        break missingId;
      }

      id = R.id.turntable_dialog_txt;
      ImageView turntableDialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (turntableDialogTxt == null) {
        break missingId;
      }

      id = R.id.turntableView;
      TurntableView turntableView = ViewBindings.findChildViewById(rootView, id);
      if (turntableView == null) {
        break missingId;
      }

      return new TruntableDialogBinding((RelativeLayout) rootView, imgStart, simpleMarqueeView,
          turntableDialogBottom, turntableDialogClose, turntableDialogTop, turntableDialogTxt,
          turntableView);
    }
    // With seven ids, the failing one is whichever is first missing in lookup order; for example,
    // the message names id/turntableView only when the six ids before it all exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
