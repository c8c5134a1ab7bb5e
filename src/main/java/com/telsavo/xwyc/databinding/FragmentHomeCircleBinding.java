/*
 * Holds typed references to the views of the fragment_home_circle layout, whose root is a
 * RelativeLayout with fourteen required descendants. Both inflate methods end in bind, and bind
 * can also be called on a view that was inflated elsewhere. bind looks up each descendant by id in
 * a fixed order and builds the object only when all fourteen are found; otherwise it throws. So an
 * instance that exists never holds a null field.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.xtablayout.XTabLayout;

/**
 * Instances are immutable: every field is final and set once in the private constructor, which
 * only bind calls.
 */
public final class FragmentHomeCircleBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a RelativeLayout so that getRoot returns it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRelease;

  @NonNull
  public final ImageView ivCircleTitle;

  @NonNull
  public final YLCircleImageView ivPostImg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlFil;

  @NonNull
  public final RelativeLayout rlPostSay;

  @NonNull
  public final RelativeLayout rlSucc;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ViewPager vpHomePager;

  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Does no checks of its own, because bind has already proved every argument non-null before it
   * gets here.
   */
  private FragmentHomeCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRelease, @NonNull ImageView ivCircleTitle,
      @NonNull YLCircleImageView ivPostImg, @NonNull ImageView ivSearch,
      @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlFil,
      @NonNull RelativeLayout rlPostSay, @NonNull RelativeLayout rlSucc, @NonNull TextView tvChat,
      @NonNull TextView tvErr, @NonNull TextView tvLoading, @NonNull TextView tvProgress,
      @NonNull ViewPager vpHomePager, @NonNull XTabLayout xTablayout) {
     this.rootView = rootView;
     this.btnRelease = btnRelease;
     this.ivCircleTitle = ivCircleTitle;
     this.ivPostImg = ivPostImg;
     this.ivSearch = ivSearch;
     this.pbProgress = pbProgress;
     this.rlFil = rlFil;
     this.rlPostSay = rlPostSay;
     this.rlSucc = rlSucc;
     this.tvChat = tvChat;
     this.tvErr = tvErr;
     this.tvLoading = tvLoading;
     this.tvProgress = tvProgress;
     this.vpHomePager = vpHomePager;
     this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCircleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup stops the search at the first missing view. For example, if iv_circle_title is
    // absent, id equals R.id.iv_circle_title when the break runs, and the twelve later views are
    // never searched.
    missingId: {
      id = R.id.btn_release;
      // Returns null when no descendant of rootView carries the id.
      AppCompatButton btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.iv_circle_title;
      ImageView ivCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTitle == null) {
        break missingId;
      }

      id = R.id.iv_post_img;
      YLCircleImageView ivPostImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_fil;
      RelativeLayout rlFil = ViewBindings.findChildViewById(rootView, id);
      if (rlFil == null) {
        break missingId;
      }

      id = R.id.rl_post_say;
      RelativeLayout rlPostSay = ViewBindings.findChildViewById(rootView, id);
      if (rlPostSay == null) {
        break missingId;
      }

      id = R.id.rl_succ;
      RelativeLayout rlSucc = ViewBindings.findChildViewById(rootView, id);
      if (rlSucc == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvErr;
      TextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      ViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      XTabLayout xTablayout = ViewBindings.findChildViewById(rootView, id);
      if (xTablayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new FragmentHomeCircleBinding((RelativeLayout) rootView, btnRelease, ivCircleTitle,
          ivPostImg, ivSearch, pbProgress, rlFil, rlPostSay, rlSucc, tvChat, tvErr, tvLoading,
          tvProgress, vpHomePager, xTablayout);
    }
    // Reached only through a break. Turns the numeric id into its full resource name for the
    // message, e.g. "com.telsavo.xwyc:id/tv_chat".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception makes a layout that lacks a required view fail at bind time, not
    // later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
