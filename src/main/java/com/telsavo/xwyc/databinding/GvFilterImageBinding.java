/*
 * Binds the R.layout.gv_filter_image layout, a RelativeLayout root with four required children, to
 * typed fields. inflate creates the tree, optionally adds it to a parent, and calls bind. bind
 * resolves each child ID and throws on the first one that is absent.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class GvFilterImageBinding implements ViewBinding {
  /**
   * The RelativeLayout root that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView fiv;

  /**
   * Declared as a TextView even though its name begins with iv. bind looks it up under R.id.iv_del
   * with that type.
   */
  @NonNull
  public final TextView ivDel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, after confirming all four children exist.
   */
  private GvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull YLCircleImageView fiv,
      @NonNull TextView ivDel, @NonNull TextView tvDuration, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself. The optional addView below
    // attaches it, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing fiv, iv_del, tv_duration and tv_num.
   */
  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Setting id first means a break leaves it at the ID that was not found. If only tv_num is
      // missing, id ends as R.id.tv_num.
      id = R.id.fiv;
      YLCircleImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      TextView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Runs only once all four lookups return views. The cast fails if the root is not a
      // RelativeLayout.
      return new GvFilterImageBinding((RelativeLayout) rootView, fiv, ivDel, tvDuration, tvNum);
    }
    // Resolves the numeric ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
