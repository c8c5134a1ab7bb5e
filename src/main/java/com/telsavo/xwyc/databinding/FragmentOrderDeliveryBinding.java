/*
 * Gives typed access to the views of the fragment_order_delivery layout under a LinearLayout root:
 * two ConstraintLayout sections, a copy icon, two YLCircleImageView images, a RecyclerView and
 * seven text views. Either inflate overload builds the tree from that layout and hands the root to
 * bind. bind resolves all thirteen children by id, one after another, and leaves through the
 * labelled block at the first miss. The private constructor runs only when every child is found,
 * so each public field is non-null for the life of the binding, and getRoot returns the view the
 * fragment should show.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class FragmentOrderDeliveryBinding implements ViewBinding {
   /**
    * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top
    * element has to stay a LinearLayout or binding fails after every child lookup has passed.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * Field names such as ConstraintLayout1 keep the capitalisation of their ids, so they shadow
    * the ConstraintLayout class name inside this class and in the constructor's parameter list.
    */
   @NonNull
   public final ConstraintLayout ConstraintLayout1;

   @NonNull
   public final ConstraintLayout ConstraintLayout2;

   @NonNull
   public final ImageView ivCopy;

   @NonNull
   public final YLCircleImageView ivDelivery;

   @NonNull
   public final YLCircleImageView ivGoods;

   @NonNull
   public final RecyclerView recycler;

   @NonNull
   public final TextView tvDeliveryName;

   @NonNull
   public final TextView tvDeliveryNo;

   @NonNull
   public final TextView tvDeliveryTel;

   @NonNull
   public final TextView tvGoodsName;

   @NonNull
   public final TextView tvGoodsNum;

   @NonNull
   public final TextView tvGoodsSpec;

   @NonNull
   public final TextView tvNoData;

   /**
    * Private, so bind is the only caller. bind passes the arguments in the same order as its
    * lookups, and adding a view means changing this signature, the field list and the call in bind
    * together.
    */
   private FragmentOrderDeliveryBinding(@NonNull LinearLayout rootView,
       @NonNull ConstraintLayout ConstraintLayout1, @NonNull ConstraintLayout ConstraintLayout2,
       @NonNull ImageView ivCopy, @NonNull YLCircleImageView ivDelivery,
       @NonNull YLCircleImageView ivGoods, @NonNull RecyclerView recycler,
       @NonNull TextView tvDeliveryName, @NonNull TextView tvDeliveryNo,
       @NonNull TextView tvDeliveryTel, @NonNull TextView tvGoodsName,
       @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsSpec, @NonNull TextView tvNoData) {
      this.rootView = rootView;
      this.ConstraintLayout1 = ConstraintLayout1;
      this.ConstraintLayout2 = ConstraintLayout2;
      this.ivCopy = ivCopy;
      this.ivDelivery = ivDelivery;
      this.ivGoods = ivGoods;
      this.recycler = recycler;
      this.tvDeliveryName = tvDeliveryName;
      this.tvDeliveryNo = tvDeliveryNo;
      this.tvDeliveryTel = tvDeliveryTel;
      this.tvGoodsName = tvGoodsName;
      this.tvGoodsNum = tvGoodsNum;
      this.tvGoodsSpec = tvGoodsSpec;
      this.tvNoData = tvNoData;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
      // Leaves the root unattached and unparented, so the root's layout_width and layout_height
      // are not turned into layout params until a container adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build layout params for the root.
      // attachToRoot false makes inflate return the layout root, which bind needs, and a true
      // attachToParent with a null parent fails at addView.
      View root = inflater.inflate(R.layout.fragment_order_delivery, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentOrderDeliveryBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         id = R.id.ConstraintLayout1;
         // findChildViewById searches the descendants of rootView and casts the match to the
         // variable's type, so the same id on a different widget class throws ClassCastException
         // here instead of breaking out.
         ConstraintLayout ConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
         if (ConstraintLayout1 == null) {
            break missingId;
         }

         id = R.id.ConstraintLayout2;
         ConstraintLayout ConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
         if (ConstraintLayout2 == null) {
            break missingId;
         }

         id = R.id.iv_copy;
         ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
         if (ivCopy == null) {
            break missingId;
         }

         id = R.id.iv_delivery;
         // Both image views use the same YLCircleImageView type, so swapping the iv_delivery and
         // iv_goods ids in the layout would still bind without any error.
         YLCircleImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
         if (ivDelivery == null) {
            break missingId;
         }

         id = R.id.iv_goods;
         YLCircleImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
         if (ivGoods == null) {
            break missingId;
         }

         id = R.id.recycler;
         RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
         if (recycler == null) {
            break missingId;
         }

         id = R.id.tv_delivery_name;
         // The three delivery text views are checked in name, number, telephone order; with
         // several missing, the message names the first of them still absent.
         TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
         if (tvDeliveryName == null) {
            break missingId;
         }

         id = R.id.tv_delivery_no;
         TextView tvDeliveryNo = ViewBindings.findChildViewById(rootView, id);
         if (tvDeliveryNo == null) {
            break missingId;
         }

         id = R.id.tv_delivery_tel;
         TextView tvDeliveryTel = ViewBindings.findChildViewById(rootView, id);
         if (tvDeliveryTel == null) {
            break missingId;
         }

         id = R.id.tv_goods_name;
         TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
         if (tvGoodsName == null) {
            break missingId;
         }

         id = R.id.tv_goods_num;
         TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
         if (tvGoodsNum == null) {
            break missingId;
         }

         id = R.id.tv_goods_spec;
         TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
         if (tvGoodsSpec == null) {
            break missingId;
         }

         id = R.id.tv_no_data;
         // tv_no_data is the last check, so its absence is reported only when all twelve earlier
         // ids were found.
         TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
         if (tvNoData == null) {
            break missingId;
         }

         // Reached only when all thirteen lookups returned a view. A layout missing both
         // ConstraintLayout2 and tv_no_data reports ConstraintLayout2, because the checks run in
         // this order.
         return new FragmentOrderDeliveryBinding((LinearLayout) rootView, ConstraintLayout1,
             ConstraintLayout2, ivCopy, ivDelivery, ivGoods, recycler, tvDeliveryName, tvDeliveryNo,
             tvDeliveryTel, tvGoodsName, tvGoodsNum, tvGoodsSpec, tvNoData);
      }
      // Gives the readable form of the failing id, e.g. com.telsavo.xwyc:id/tv_delivery_tel, rather
      // than the raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
