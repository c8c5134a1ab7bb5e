/*
 * Holds direct references to nine descendant views of one inflated item_likes_message_adapter
 * layout, so callers reach them without repeated id lookups. Both inflate overloads end in bind,
 * and bind can also be called on a view that is already inflated. bind resolves every required id
 * in a fixed order and either builds the binding or throws. A returned instance therefore never
 * holds a null view, and each field is final and assigned once in the private constructor.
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

public final class ItemLikesMessageAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final YLCircleImageView ivContentImage;

  @NonNull
  public final YLCircleImageView ivHeadImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentbtn;

  @NonNull
  public final LinearLayout llThumbs;

  @NonNull
  public final TextView tvContentComment;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way an instance is created, and every argument has already been
   * checked for null there.
   */
  private ItemLikesMessageAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorName, @NonNull YLCircleImageView ivContentImage,
      @NonNull YLCircleImageView ivHeadImage, @NonNull ImageView ivLike,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentbtn,
      @NonNull LinearLayout llThumbs, @NonNull TextView tvContentComment,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.ivContentImage = ivContentImage;
    this.ivHeadImage = ivHeadImage;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llCommentbtn = llCommentbtn;
    this.llThumbs = llThumbs;
    this.tvContentComment = tvContentComment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikesMessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikesMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is always left to the explicit addView below. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_likes_message_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikesMessageAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // A failed lookup jumps straight to the error path after the block, with id still naming the
    // view that was not found. Reaching the return inside the block means all nine views were
    // found.
    missingId: {
      id = R.id.author_name;
      // findChildViewById searches only below rootView, so the root's own id never satisfies a
      // lookup here.
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.iv_content_image;
      YLCircleImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      YLCircleImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llCommentbtn;
      LinearLayout llCommentbtn = ViewBindings.findChildViewById(rootView, id);
      if (llCommentbtn == null) {
        break missingId;
      }

      id = R.id.llThumbs;
      LinearLayout llThumbs = ViewBindings.findChildViewById(rootView, id);
      if (llThumbs == null) {
        break missingId;
      }

      id = R.id.tv_content_comment;
      TextView tvContentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvContentComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemLikesMessageAdapterBinding((LinearLayout) rootView, authorName,
          ivContentImage, ivHeadImage, ivLike, llComment, llCommentbtn, llThumbs,
          tvContentComment, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a layout
    // lacking tv_time ends with id holding R.id.tv_time, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
