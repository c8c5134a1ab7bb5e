/*
 * Binds the item_home_user_circle_bar layout to typed fields so callers reach its child views
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up eleven child views by ID in a fixed order and constructs the binding only when
 * every one is found. The first ID not found ends the lookup and is reported by name in a
 * NullPointerException. All fields are final and set once in the private constructor, so a binding
 * stays tied to the views of one inflated root.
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

public final class ItemHomeUserCircleBarBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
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

  private ItemHomeUserCircleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName,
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
  public static ItemHomeUserCircleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, so a
    // caller adding the view to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUserCircleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; passing false keeps inflate returning the
    // item's own root instead of the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_home_user_circle_bar, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUserCircleBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Every lookup sets id before testing its view, so after a break id holds the first absent ID
    // in this order; if iv_like is missing, the five earlier lookups succeed and the message names
    // iv_like.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ItemHomeUserCircleBarBinding((LinearLayout) rootView, authorName, headImage,
          isOfficial, ivContentImage, ivLike, ivVideo, like, llLike, rlBottom, shows, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message shows exactly which
    // ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
