/*
 * Binds the item_other_info_list layout, whose root is a LinearLayout, to typed fields for ten
 * descendants: text views, images, a nested LinearLayout and a RelativeLayout. Callers get an
 * instance from inflate or bind. inflate inflates the layout without attaching it, optionally adds
 * it to the parent, and then runs bind on the new root. bind resolves each id in declaration order
 * and fails fast on the first absent one, naming it in the exception message.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemOtherInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final YLCircleImageView headImage;

  @NonNull
  public final YLCircleImageView ivContentImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView like;

  /**
   * A child LinearLayout that is separate from the root, even though both have the same class.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView shows;

  @NonNull
  public final TextView tvTitle;

  private ItemOtherInfoListBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName,
      @NonNull YLCircleImageView headImage, @NonNull YLCircleImageView ivContentImage,
      @NonNull ImageView ivLike, @NonNull ImageView ivVideo, @NonNull TextView like,
      @NonNull LinearLayout llLike, @NonNull RelativeLayout rlBottom, @NonNull TextView shows,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.headImage = headImage;
    this.ivContentImage = ivContentImage;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.like = like;
    this.llLike = llLike;
    this.rlBottom = rlBottom;
    this.shows = shows;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so inflate returns its own root rather than the parent, and
    // bind can then cast that root.
    View root = inflater.inflate(R.layout.item_other_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherInfoListBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; the error path after the block reads it to build the
    // message.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: author_name is checked
      // first and tvTitle last.
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.head_image;
      YLCircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_content_image;
      YLCircleImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Unlike the root, these lookups only match descendants; the ids mix snake_case and
      // camelCase, and each must match the layout resource exactly.
      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.shows;
      TextView shows = ViewBindings.findChildViewById(rootView, id);
      if (shows == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast matches getRoot's return type and fails if bind is given a view whose root is not
      // a LinearLayout.
      return new ItemOtherInfoListBinding((LinearLayout) rootView, authorName, headImage,
          ivContentImage, ivLike, ivVideo, like, llLike, rlBottom, shows, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // an absent iv_video ends the message with id/iv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
