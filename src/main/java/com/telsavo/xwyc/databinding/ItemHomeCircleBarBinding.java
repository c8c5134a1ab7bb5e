/*
 * Exposes the eleven required children of the item_home_circle_bar layout through typed public
 * final fields, plus the LinearLayout root through getRoot(). inflate builds the tree from the
 * layout and passes it to bind. bind looks up each id in turn, stopping at the first one missing
 * with a NullPointerException that carries that id's resource name. The private constructor only
 * stores the views bind found, so a finished binding has every field non-null.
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

public final class ItemHomeCircleBarBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind sets it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final YLCircleImageView headImage;

  @NonNull
  public final ImageView isOfficial;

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
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView shows;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeCircleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName,
      @NonNull YLCircleImageView headImage, @NonNull ImageView isOfficial,
      @NonNull YLCircleImageView ivContentImage, @NonNull ImageView ivLike,
      @NonNull ImageView ivVideo, @NonNull TextView like, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout rlBottom, @NonNull TextView shows, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.headImage = headImage;
    this.isOfficial = isOfficial;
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
  public static ItemHomeCircleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCircleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach even when parent is given, so parent only shapes the
    // layout params. addView does the attaching when attachToParent is true, and a null parent
    // there is invoked on directly.
    View root = inflater.inflate(R.layout.item_home_circle_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleBarBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups below run in a fixed order, each setting id first. If, say, iv_video and
    // shows are both absent, the break happens on iv_video and the exception names only that id.
    missingId: {
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.head_image;
      // The variable's declared type fixes the cast of findChildViewById's generic result. A
      // head_image view that is not a YLCircleImageView fails here with ClassCastException, not
      // with the missing-view exception.
      YLCircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.is_official;
      ImageView isOfficial = ViewBindings.findChildViewById(rootView, id);
      if (isOfficial == null) {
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

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException rather than the NullPointerException below.
      return new ItemHomeCircleBarBinding((LinearLayout) rootView, authorName, headImage,
          isOfficial, ivContentImage, ivLike, ivVideo, like, llLike, rlBottom, shows, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
