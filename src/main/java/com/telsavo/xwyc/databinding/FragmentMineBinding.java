/*
 * Binds the fragment_mine layout, a NestedScrollView root, to 27 typed child views. They include
 * layouts, text views, images and several custom widgets such as StretchyGridView,
 * NumberProgressBar and YLCircleImageView. An inflate overload creates the tree, and bind looks up
 * every child by id in one fixed order, then passes them to the private constructor. The first id
 * not found stops bind with a NullPointerException naming that resource, so a returned binding
 * never holds a null field. Instances are immutable, since every field is final and set once by
 * the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.NumberProgressBar;
import com.telsavo.xwyc.widget.StretchyGridView;

public final class FragmentMineBinding implements ViewBinding {
 /**
  * Filled by casting the inflated root, not by id lookup, so unlike the children its id is never
  * checked.
  */
 @NonNull
 private final NestedScrollView rootView;

 @NonNull
 public final LinearLayout clIntegral;

 @NonNull
 public final StretchyGridView gvFeature;

 @NonNull
 public final ImageView igMineedit;

 @NonNull
 public final ImageView igMinesetting;

 @NonNull
 public final YLCircleImageView ivAvatar;

 @NonNull
 public final LinearLayout llFansCount;

 @NonNull
 public final LinearLayout llFocusCount;

 @NonNull
 public final LinearLayout llInfo;

 @NonNull
 public final LinearLayout llInfo1;

 @NonNull
 public final LinearLayout llRevenue;

 @NonNull
 public final LinearLayout llThumbs;

 @NonNull
 public final LinearLayout llUserData;

 @NonNull
 public final LinearLayout llUserInfo;

 @NonNull
 public final LinearLayout llUserPart;

 @NonNull
 public final TextView mineAmountTv;

 @NonNull
 public final LinearLayout minePayoutsLl;

 @NonNull
 public final LinearLayout minePrize;

 @NonNull
 public final ImageView minePrizeOpen;

 @NonNull
 public final NumberProgressBar numberBar;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final TextView remainingPoint;

 @NonNull
 public final TextView tvActValue;

 @NonNull
 public final TextView tvFansCount;

 @NonNull
 public final TextView tvFocusCount;

 @NonNull
 public final TextView tvLikeCount;

 @NonNull
 public final TextView tvMoble;

 @NonNull
 public final TextView tvName;

 /**
  * Takes the root and then all 27 children in the same order bind looks them up. bind is its only
  * caller, because the constructor is private.
  */
 private FragmentMineBinding(@NonNull NestedScrollView rootView,
     @NonNull LinearLayout clIntegral, @NonNull StretchyGridView gvFeature,
     @NonNull ImageView igMineedit, @NonNull ImageView igMinesetting,
     @NonNull YLCircleImageView ivAvatar, @NonNull LinearLayout llFansCount,
     @NonNull LinearLayout llFocusCount, @NonNull LinearLayout llInfo,
     @NonNull LinearLayout llInfo1, @NonNull LinearLayout llRevenue,
     @NonNull LinearLayout llThumbs, @NonNull LinearLayout llUserData,
     @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserPart,
     @NonNull TextView mineAmountTv, @NonNull LinearLayout minePayoutsLl,
     @NonNull LinearLayout minePrize, @NonNull ImageView minePrizeOpen,
     @NonNull NumberProgressBar numberBar, @NonNull RecyclerView recyclerView,
     @NonNull TextView remainingPoint, @NonNull TextView tvActValue,
     @NonNull TextView tvFansCount, @NonNull TextView tvFocusCount,
     @NonNull TextView tvLikeCount, @NonNull TextView tvMoble, @NonNull TextView tvName) {
   this.rootView = rootView;
   this.clIntegral = clIntegral;
   this.gvFeature = gvFeature;
   this.igMineedit = igMineedit;
   this.igMinesetting = igMinesetting;
   this.ivAvatar = ivAvatar;
   this.llFansCount = llFansCount;
   this.llFocusCount = llFocusCount;
   this.llInfo = llInfo;
   this.llInfo1 = llInfo1;
   this.llRevenue = llRevenue;
   this.llThumbs = llThumbs;
   this.llUserData = llUserData;
   this.llUserInfo = llUserInfo;
   this.llUserPart = llUserPart;
   this.mineAmountTv = mineAmountTv;
   this.minePayoutsLl = minePayoutsLl;
   this.minePrize = minePrize;
   this.minePrizeOpen = minePrizeOpen;
   this.numberBar = numberBar;
   this.recyclerView = recyclerView;
   this.remainingPoint = remainingPoint;
   this.tvActValue = tvActValue;
   this.tvFansCount = tvFansCount;
   this.tvFocusCount = tvFocusCount;
   this.tvLikeCount = tvLikeCount;
   this.tvMoble = tvMoble;
   this.tvName = tvName;
 }

 @Override
 @NonNull
 public NestedScrollView getRoot() {
   // The return type is narrowed to NestedScrollView, so callers can use scroll methods on the
   // root without a cast.
   return rootView;
 }

 @NonNull
 public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
   // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Attach is false so the inflater returns the layout's root, not the parent; bind must receive
   // that root for its lookups and final cast.
   View root = inflater.inflate(R.layout.fragment_mine, parent, false);
   // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentMineBinding bind(@NonNull View rootView) {
   // Leaves the block with the id of the first missing view.
   int id;
   // Labelled block used as an early exit. Every check stores its id before the lookup, so a break
   // leaves id set to exactly the view that was not found, and later checks are skipped.
   missingId: {
     id = R.id.clIntegral;
     LinearLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
     if (clIntegral == null) {
       break missingId;
     }

     id = R.id.gv_feature;
     // The generic lookup result is assigned to the declared type. If a view under this id is of
     // another class, bind throws ClassCastException here instead of reporting a missing view. The
     // same holds for ivAvatar and numberBar below.
     StretchyGridView gvFeature = ViewBindings.findChildViewById(rootView, id);
     if (gvFeature == null) {
       break missingId;
     }

     id = R.id.ig_mineedit;
     ImageView igMineedit = ViewBindings.findChildViewById(rootView, id);
     if (igMineedit == null) {
       break missingId;
     }

     id = R.id.ig_minesetting;
     ImageView igMinesetting = ViewBindings.findChildViewById(rootView, id);
     if (igMinesetting == null) {
       break missingId;
     }

     id = R.id.iv_avatar;
     YLCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
     if (ivAvatar == null) {
       break missingId;
     }

     id = R.id.ll_fans_count;
     LinearLayout llFansCount = ViewBindings.findChildViewById(rootView, id);
     if (llFansCount == null) {
       break missingId;
     }

     id = R.id.ll_focus_count;
     LinearLayout llFocusCount = ViewBindings.findChildViewById(rootView, id);
     if (llFocusCount == null) {
       break missingId;
     }

     id = R.id.ll_info;
     LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
     if (llInfo == null) {
       break missingId;
     }

     id = R.id.ll_info_1;
     // ll_info_1 is a separate id from ll_info, and its view fills llInfo1.
     LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
     if (llInfo1 == null) {
       break missingId;
     }

     id = R.id.ll_revenue;
     LinearLayout llRevenue = ViewBindings.findChildViewById(rootView, id);
     if (llRevenue == null) {
       break missingId;
     }

     id = R.id.ll_thumbs;
     LinearLayout llThumbs = ViewBindings.findChildViewById(rootView, id);
     if (llThumbs == null) {
       break missingId;
     }

     id = R.id.ll_user_data;
     LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
     if (llUserData == null) {
       break missingId;
     }

     id = R.id.ll_user_info;
     LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
     if (llUserInfo == null) {
       break missingId;
     }

     id = R.id.ll_user_part;
     LinearLayout llUserPart = ViewBindings.findChildViewById(rootView, id);
     if (llUserPart == null) {
       break missingId;
     }

     id = R.id.mine_amount_tv;
     TextView mineAmountTv = ViewBindings.findChildViewById(rootView, id);
     if (mineAmountTv == null) {
       break missingId;
     }

     id = R.id.mine_payouts_ll;
     LinearLayout minePayoutsLl = ViewBindings.findChildViewById(rootView, id);
     if (minePayoutsLl == null) {
       break missingId;
     }

     id = R.id.mine_prize;
     LinearLayout minePrize = ViewBindings.findChildViewById(rootView, id);
     if (minePrize == null) {
       break missingId;
     }

     id = R.id.mine_prize_open;
     ImageView minePrizeOpen = ViewBindings.findChildViewById(rootView, id);
     if (minePrizeOpen == null) {
       break missingId;
     }

     id = R.id.numberBar;
     NumberProgressBar numberBar = ViewBindings.findChildViewById(rootView, id);
     if (numberBar == null) {
       break missingId;
     }

     id = R.id.recyclerView;
     // The id name recyclerView appears in other bindings too. Each lookup searches only this
     // root's own tree, so the shared name does not mix up views across layouts.
     RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.remaining_point;
     TextView remainingPoint = ViewBindings.findChildViewById(rootView, id);
     if (remainingPoint == null) {
       break missingId;
     }

     id = R.id.tv_act_value;
     TextView tvActValue = ViewBindings.findChildViewById(rootView, id);
     if (tvActValue == null) {
       break missingId;
     }

     id = R.id.tv_fans_count;
     TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
     if (tvFansCount == null) {
       break missingId;
     }

     id = R.id.tv_focus_count;
     TextView tvFocusCount = ViewBindings.findChildViewById(rootView, id);
     if (tvFocusCount == null) {
       break missingId;
     }

     id = R.id.tv_like_count;
     TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
     if (tvLikeCount == null) {
       break missingId;
     }

     id = R.id.tv_moble;
     TextView tvMoble = ViewBindings.findChildViewById(rootView, id);
     if (tvMoble == null) {
       break missingId;
     }

     id = R.id.tv_name;
     TextView tvName = ViewBindings.findChildViewById(rootView, id);
     if (tvName == null) {
       break missingId;
     }

     // Many arguments share a type: twelve LinearLayouts and eight TextViews. Swapping two of them
     // still compiles but wires the wrong view to a field, so this argument order must stay in
     // step with the constructor's parameters. The root cast throws ClassCastException if the root
     // is not a NestedScrollView.
     return new FragmentMineBinding((NestedScrollView) rootView, clIntegral, gvFeature,
         igMineedit, igMinesetting, ivAvatar, llFansCount, llFocusCount, llInfo, llInfo1,
         llRevenue, llThumbs, llUserData, llUserInfo, llUserPart, mineAmountTv, minePayoutsLl,
         minePrize, minePrizeOpen, numberBar, recyclerView, remainingPoint, tvActValue,
         tvFansCount, tvFocusCount, tvLikeCount, tvMoble, tvName);
   }
   // Worked case: if every view but tv_name is present, the first 26 checks pass, the last breaks
   // with id equal to R.id.tv_name, and the message ends with that resource's name.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
