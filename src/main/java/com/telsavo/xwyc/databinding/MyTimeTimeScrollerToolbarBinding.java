/*
 * Binds the my_time_time_scroller_toolbar layout, a LinearLayout root with three TextViews, to
 * final fields. inflate builds the tree and calls bind. bind performs no lookup for toolbar but
 * stores the root under that field. The three TextViews are resolved in the order tv_cancel,
 * tv_sure, tv_title, and the first one missing aborts the bind.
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

public final class MyTimeTimeScrollerToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private MyTimeTimeScrollerToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolbar, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTimeTimeScrollerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTimeTimeScrollerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a supplied parent only contributes layout params; the view is added
    // to it only through the explicit addView below.
    View root = inflater.inflate(R.layout.my_time_time_scroller_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTimeTimeScrollerToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups so a break leaves it naming the failed view; the
    // toolbar step assigns no id because it searches nothing and cannot fail.
    missingId: {
      // The root view itself is the toolbar
      LinearLayout toolbar = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once into toolbar and again here, so getRoot and toolbar return
      // the same object; a non-LinearLayout root throws ClassCastException at the first cast,
      // before any lookup runs.
      return new MyTimeTimeScrollerToolbarBinding((LinearLayout) rootView, toolbar, tvCancel, tvSure,
          tvTitle);
    }
    // Reports the first of tv_cancel, tv_sure or tv_title that was not found, as a package:id/name
    // string appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
