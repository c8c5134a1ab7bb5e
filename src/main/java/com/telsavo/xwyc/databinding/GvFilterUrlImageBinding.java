/*
 * Binds the three child views of gv_filter_url_image, whose root is a RelativeLayout, to public
 * fields. The inflate overloads create the layout and delegate to bind. bind looks up fiv, iv_del
 * and tv_num in that order and throws on the first missing one, naming it, so a returned binding
 * never has a null field.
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

public final class GvFilterUrlImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView fiv;

  /**
   * Typed TextView, so the layout must declare a TextView (or subclass) under iv_del, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivDel;

  @NonNull
  public final TextView tvNum;

  private GvFilterUrlImageBinding(@NonNull RelativeLayout rootView, @NonNull YLCircleImageView fiv,
      @NonNull TextView ivDel, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterUrlImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterUrlImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent needs a non-null parent, since
    // addView below is called on it.
    View root = inflater.inflate(R.layout.gv_filter_url_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterUrlImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out reports the first missing ID in the order fiv,
    // iv_del, tv_num.
    missingId: {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new GvFilterUrlImageBinding((RelativeLayout) rootView, fiv, ivDel, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
