/*
 * Binds the item_goods_evakuate row, a LinearLayout with a YLCircleImageView, a BaseRatingBar and
 * two text views. inflate turns the layout into views and passes the root to bind. bind checks
 * each child by id in turn and only then calls the private constructor; any absent child ends the
 * lookup with a NullPointerException naming it.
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

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.BaseRatingBar;

public final class ItemGoodsEvakuateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields keep their declared custom types, so callers can use YLCircleImageView and
   * BaseRatingBar methods without casting.
   */
  @NonNull
  public final YLCircleImageView image;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemGoodsEvakuateBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView image, @NonNull BaseRatingBar ratingBar,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsEvakuateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEvakuateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is a separate addView call so the returned
    // root is always the row, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_evakuate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEvakuateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.image;
      // The lookup result is assigned straight to the custom type; if the view under this id were
      // of another class, that assignment would throw ClassCastException.
      YLCircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGoodsEvakuateBinding((LinearLayout) rootView, image, ratingBar, tvContent,
          tvName);
    }
    // id is whichever lookup failed, e.g. R.id.ratingBar when the image was found but the rating
    // bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
