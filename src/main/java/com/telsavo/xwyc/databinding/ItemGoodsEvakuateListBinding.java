/*
 * Binds the item_goods_evakuate_list row, a LinearLayout with a YLCircleImageView, a like
 * ImageView, a BaseRatingBar and four text views for content, count, name and time. inflate builds
 * the row and hands it to bind. bind resolves the seven children by id in a fixed order and builds
 * the instance only if all are there. On the first absent child it stops and throws a
 * NullPointerException that names it, so every field of a returned binding is non-null.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.BaseRatingBar;

public final class ItemGoodsEvakuateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView image;

  @NonNull
  public final ImageView ivLikeImg;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind can create a binding, after all seven checks.
   */
  private ItemGoodsEvakuateListBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView image, @NonNull ImageView ivLikeImg,
      @NonNull BaseRatingBar ratingBar, @NonNull TextView tvContent,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.ivLikeImg = ivLikeImg;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvGoodsCount = tvGoodsCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsEvakuateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEvakuateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the row root that bind expects; attachToParent
    // then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.item_goods_evakuate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEvakuateListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookups run image, iv_like_img, ratingBar, then the four text views; if iv_like_img and
    // tv_time are both absent, iv_like_img is reported and the later lookups never run.
    missingId: {
      id = R.id.image;
      YLCircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_like_img;
      ImageView ivLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeImg == null) {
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

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view; the cast to LinearLayout fails with
      // ClassCastException if the root is some other layout.
      return new ItemGoodsEvakuateListBinding((LinearLayout) rootView, image, ivLikeImg, ratingBar,
          tvContent, tvGoodsCount, tvName, tvTime);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
