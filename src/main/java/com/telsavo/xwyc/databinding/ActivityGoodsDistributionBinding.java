/*
 * Maps the activity_goods_distribution layout onto one object with final fields for its
 * ConstraintLayout root and twenty-three descendant views. These are three nested
 * ConstraintLayouts, a YLCircleImageView, four ImageViews, a TitleBar and fourteen TextViews. The
 * inflate overloads create the view tree and pass it to bind, which resolves each child by
 * resource id in the order of the fields. It constructs the binding only when all twenty-three are
 * present. If any lookup returns null, binding stops there and a NullPointerException reports that
 * id's resource name. The root field is private, so callers reach the top-level ConstraintLayout
 * through getRoot.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityGoodsDistributionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final ImageView ivStashWhite;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserArrow;

  @NonNull
  public final ImageView stashIcon;

  @NonNull
  public final TextView stashName;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpressPrice;

  @NonNull
  public final TextView tvGooodNumber;

  @NonNull
  public final TextView tvGooodNumberValue;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvSendStyle;

  @NonNull
  public final TextView tvSendStyleValue;

  @NonNull
  public final TextView tvStashNameTop;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes twenty-four parameters in a fixed order. Because many of them are TextViews, a
   * misordered call still compiles, so the call at the end of bind must list its arguments in
   * exactly this order.
   */
  private ActivityGoodsDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCenter,
      @NonNull ConstraintLayout clTop, @NonNull YLCircleImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsSpec,
      @NonNull ImageView ivStashWhite, @NonNull ImageView ivUser, @NonNull ImageView ivUserArrow,
      @NonNull ImageView stashIcon, @NonNull TextView stashName, @NonNull TitleBar tbBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvExpressPrice, @NonNull TextView tvGooodNumber,
      @NonNull TextView tvGooodNumberValue, @NonNull TextView tvPriceValue,
      @NonNull TextView tvSendStyle, @NonNull TextView tvSendStyleValue,
      @NonNull TextView tvStashNameTop, @NonNull TextView tvSubmit, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCenter = clCenter;
    this.clTop = clTop;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsSpec = goodsSpec;
    this.ivStashWhite = ivStashWhite;
    this.ivUser = ivUser;
    this.ivUserArrow = ivUserArrow;
    this.stashIcon = stashIcon;
    this.stashName = stashName;
    this.tbBar = tbBar;
    this.tvConfirm = tvConfirm;
    this.tvExpressPrice = tvExpressPrice;
    this.tvGooodNumber = tvGooodNumber;
    this.tvGooodNumberValue = tvGooodNumberValue;
    this.tvPriceValue = tvPriceValue;
    this.tvSendStyle = tvSendStyle;
    this.tvSendStyleValue = tvSendStyleValue;
    this.tvStashNameTop = tvStashNameTop;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind expects; inflating with
    // true would return the parent instead. The manual addView that follows needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so both overloads fail the same way on a layout that lacks a
    // view.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, so callers that inflate the layout themselves can use it
   * too. The view must have a ConstraintLayout root and contain every id looked up below.
   */
  @NonNull
  public static ActivityGoodsDistributionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step overwrites the id before its lookup. If only tv_user_name is missing, the checks
    // pass through all twenty-two earlier views first and the message names tv_user_name.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The local's declared type fixes what findChildViewById is cast to, so a view of another
      // class under goods_image would fail with ClassCastException at this assignment.
      id = R.id.goods_image;
      YLCircleImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      TextView goodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.iv_stash_white;
      ImageView ivStashWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivStashWhite == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user_arrow;
      ImageView ivUserArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserArrow == null) {
        break missingId;
      }

      id = R.id.stash_icon;
      ImageView stashIcon = ViewBindings.findChildViewById(rootView, id);
      if (stashIcon == null) {
        break missingId;
      }

      id = R.id.stash_name;
      TextView stashName = ViewBindings.findChildViewById(rootView, id);
      if (stashName == null) {
        break missingId;
      }

      // tb_bar is checked thirteenth, so reaching this lookup means the twelve views before it
      // were all found.
      id = R.id.tb_bar;
      TitleBar tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_express_price;
      TextView tvExpressPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressPrice == null) {
        break missingId;
      }

      // The fields tvGooodNumber and tvGooodNumberValue match the ids tv_goood_number and
      // tv_goood_number_value exactly, since each field name is built from its id; the two must
      // change together.
      id = R.id.tv_goood_number;
      TextView tvGooodNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGooodNumber == null) {
        break missingId;
      }

      id = R.id.tv_goood_number_value;
      TextView tvGooodNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGooodNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_send_style;
      TextView tvSendStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStyle == null) {
        break missingId;
      }

      id = R.id.tv_send_style_value;
      TextView tvSendStyleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStyleValue == null) {
        break missingId;
      }

      id = R.id.tv_stash_name_top;
      TextView tvStashNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStashNameTop == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast requires the inflated root
      // to be a ConstraintLayout.
      return new ActivityGoodsDistributionBinding((ConstraintLayout) rootView, clBottom, clCenter,
          clTop, goodsImage, goodsName, goodsNum, goodsSpec, ivStashWhite, ivUser, ivUserArrow,
          stashIcon, stashName, tbBar, tvConfirm, tvExpressPrice, tvGooodNumber, tvGooodNumberValue,
          tvPriceValue, tvSendStyle, tvSendStyleValue, tvStashNameTop, tvSubmit, tvUserName);
    }
    // The id holds the value set just before the failing lookup, because the break leaves the
    // block before any later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
