/*
 * Gives typed access to the children of the view_controller layout. Both inflate methods inflate
 * the layout without attaching it, add it to the parent when asked, and pass the root to bind.
 * bind looks up each required child by ID in a fixed order and stops at the first one that is
 * absent. It then throws with that ID's resource name, so an instance exists only when every child
 * was found. Callers read the public fields directly, and getRoot returns the RelativeLayout at
 * the top of the layout.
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

public final class ViewControllerBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top element must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  /**
   * Typed as TextView despite its prefix, so bind's lookup for ivFocus must find a TextView or the
   * implicit cast fails.
   */
  @NonNull
  public final TextView ivFocus;

  /**
   * The layout element with ID ivHead must be this library class, because bind's generic lookup
   * casts it.
   */
  @NonNull
  public final YLCircleImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvCommentEdit;

  @NonNull
  public final TextView tvCommentcount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikecount;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all 17
   * lookups returned non-null views.
   */
  private ViewControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivComment, @NonNull TextView ivFocus,
      @NonNull YLCircleImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llLike,
      @NonNull TextView tvCollectionCount, @NonNull TextView tvCommentEdit,
      @NonNull TextView tvCommentcount, @NonNull TextView tvContent, @NonNull TextView tvLikecount,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivFocus = ivFocus;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llCollection = llCollection;
    this.llComment = llComment;
    this.llInfo = llInfo;
    this.llLike = llLike;
    this.tvCollectionCount = tvCollectionCount;
    this.tvCommentEdit = tvCommentEdit;
    this.tvCommentcount = tvCommentcount;
    this.tvContent = tvContent;
    this.tvLikecount = tvLikecount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent. Because the root is inflated without a parent,
   * the layout_ attributes on the layout's top element have nothing to build layout params from.
   */
  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given. The parent only supplies
    // layout params, and the returned view is then the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_controller, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControllerBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup tried, so the code after the labeled block knows which child
    // was missing.
    int id;
    // Any failed lookup breaks out of this block, which skips the return at its end and falls
    // through to the throw.
    missingId: {
      id = R.id.ivBack;
      // Searches the descendants of rootView and returns null when no view has this ID.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      TextView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivHead;
      YLCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_collectionCount;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tvCommentEdit;
      TextView tvCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEdit == null) {
        break missingId;
      }

      id = R.id.tvCommentcount;
      TextView tvCommentcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentcount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikecount;
      TextView tvLikecount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikecount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ViewControllerBinding((RelativeLayout) rootView, ivBack, ivCollection, ivComment,
          ivFocus, ivHead, ivLike, ivShare, llCollection, llComment, llInfo, llLike,
          tvCollectionCount, tvCommentEdit, tvCommentcount, tvContent, tvLikecount, tvNickname);
    }
    // Example: if every lookup before iv_like succeeds and iv_like fails, id still holds
    // R.id.iv_like, and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
