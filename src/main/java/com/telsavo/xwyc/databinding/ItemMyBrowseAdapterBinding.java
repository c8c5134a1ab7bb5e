/*
 * Gives typed access to the views of the item_my_browse_adapter layout, whose root is a
 * LinearLayout. Inflate builds the tree and passes it to bind, which looks up eight child ids,
 * from author_name to tvTitle. Bind returns an instance only when every id is found; otherwise it
 * throws naming the first missing id. The two images use the library's YLCircleImageView type.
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

public final class ItemMyBrowseAdapterBinding implements ViewBinding {
  /**
   * The inflated top LinearLayout that getRoot returns; unlike the child views it is not a public
   * field.
   */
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

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvTitle;

  private ItemMyBrowseAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorName, @NonNull YLCircleImageView headImage,
      @NonNull YLCircleImageView ivContentImage, @NonNull ImageView ivLike,
      @NonNull ImageView ivVideo, @NonNull TextView like, @NonNull LinearLayout llLike,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.headImage = headImage;
    this.ivContentImage = ivContentImage;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.like = like;
    this.llLike = llLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBrowseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBrowseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params. Attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_browse_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBrowseAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.author_name;
      // Each lookup's type comes from the assignment target, so a view of another class under an
      // id fails with ClassCastException rather than the missing-view error.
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

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // llLike is a LinearLayout child looked up by id, separate from the LinearLayout root, so it
      // must be present like the other children.
      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups pass, so a non-LinearLayout root with
      // every child present throws ClassCastException here.
      return new ItemMyBrowseAdapterBinding((LinearLayout) rootView, authorName, headImage,
          ivContentImage, ivLike, ivVideo, like, llLike, tvTitle);
    }
    // id holds the lookup that failed; for example, a missing iv_video puts its package:type/name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
