/*
 * Binds the fragment_integral_shop_home1 layout to typed fields, so callers reach its views
 * without their own findViewById calls. An inflate overload builds the view tree. bind then looks
 * up each required child by id in a fixed order and passes them all to the private constructor.
 * Any failed lookup makes bind throw before an instance exists, so a returned binding holds only
 * non-null views. The root is a SmartRefreshLayout, exposed both through getRoot() and through
 * rlStatusRefresh.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIntegralShopHome1Binding implements ViewBinding {
 @NonNull
 private final SmartRefreshLayout rootView;

 @NonNull
 public final LinearLayout layEmpty;

 @NonNull
 public final LinearLayout llShopIcon1;

 @NonNull
 public final LinearLayout llShopIcon2;

 @NonNull
 public final LinearLayout llShopIcon3;

 @NonNull
 public final LinearLayout llShopIcon4;

 @NonNull
 public final LinearLayout llShopIcon5;

 @NonNull
 public final RecyclerView recyclerView1;

 @NonNull
 public final RecyclerView recyclerView2;

 @NonNull
 public final RecyclerView recyclerView3;

 @NonNull
 public final RecyclerView recyclerView4;

 /**
  * bind does not look this field up by id; it casts the root view into it, so this is the same
  * object getRoot() returns, and a change made through either reference affects one view.
  */
 @NonNull
 public final SmartRefreshLayout rlStatusRefresh;

 /**
  * Private, so bind is the only way to build an instance, and bind calls it only after every child
  * lookup has returned non-null.
  */
 private FragmentIntegralShopHome1Binding(@NonNull SmartRefreshLayout rootView,
     @NonNull LinearLayout layEmpty, @NonNull LinearLayout llShopIcon1,
     @NonNull LinearLayout llShopIcon2, @NonNull LinearLayout llShopIcon3,
     @NonNull LinearLayout llShopIcon4, @NonNull LinearLayout llShopIcon5,
     @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
     @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
     @NonNull SmartRefreshLayout rlStatusRefresh) {
   this.rootView = rootView;
   this.layEmpty = layEmpty;
   this.llShopIcon1 = llShopIcon1;
   this.llShopIcon2 = llShopIcon2;
   this.llShopIcon3 = llShopIcon3;
   this.llShopIcon4 = llShopIcon4;
   this.llShopIcon5 = llShopIcon5;
   this.recyclerView1 = recyclerView1;
   this.recyclerView2 = recyclerView2;
   this.recyclerView3 = recyclerView3;
   this.recyclerView4 = recyclerView4;
   this.rlStatusRefresh = rlStatusRefresh;
 }

 @Override
 @NonNull
 public SmartRefreshLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentIntegralShopHome1Binding inflate(@NonNull LayoutInflater inflater) {
   // With no parent and no attaching, the inflated root gets no layout params from a parent.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentIntegralShopHome1Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Attach is always false here, so the returned view is the layout's own root rather than the
   // parent, which is what bind needs. A non-null parent still supplies layout params for the
   // root.
   View root = inflater.inflate(R.layout.fragment_integral_shop_home1, parent, false);
   // If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentIntegralShopHome1Binding bind(@NonNull View rootView) {
   // Leaves the block with the id of the first missing view.
   int id;
   // This labelled block is an early exit. Each failed lookup breaks out with id still holding the
   // id that was not found, so only the first missing view in this order is reported.
   missingId: {
     id = R.id.lay_empty;
     LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
     if (layEmpty == null) {
       break missingId;
     }

     id = R.id.ll_shop_icon1;
     LinearLayout llShopIcon1 = ViewBindings.findChildViewById(rootView, id);
     if (llShopIcon1 == null) {
       break missingId;
     }

     id = R.id.ll_shop_icon2;
     LinearLayout llShopIcon2 = ViewBindings.findChildViewById(rootView, id);
     if (llShopIcon2 == null) {
       break missingId;
     }

     id = R.id.ll_shop_icon3;
     LinearLayout llShopIcon3 = ViewBindings.findChildViewById(rootView, id);
     if (llShopIcon3 == null) {
       break missingId;
     }

     id = R.id.ll_shop_icon4;
     LinearLayout llShopIcon4 = ViewBindings.findChildViewById(rootView, id);
     if (llShopIcon4 == null) {
       break missingId;
     }

     id = R.id.ll_shop_icon5;
     LinearLayout llShopIcon5 = ViewBindings.findChildViewById(rootView, id);
     if (llShopIcon5 == null) {
       break missingId;
     }

     id = R.id.recyclerView1;
     RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView1 == null) {
       break missingId;
     }

     id = R.id.recyclerView2;
     RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView2 == null) {
       break missingId;
     }

     id = R.id.recyclerView3;
     RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView3 == null) {
       break missingId;
     }

     id = R.id.recyclerView4;
     RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView4 == null) {
       break missingId;
     }

     // The cast throws ClassCastException if bind is handed a root that is not a
     // SmartRefreshLayout.
     SmartRefreshLayout rlStatusRefresh = (SmartRefreshLayout) rootView;

     return new FragmentIntegralShopHome1Binding((SmartRefreshLayout) rootView, layEmpty,
         llShopIcon1, llShopIcon2, llShopIcon3, llShopIcon4, llShopIcon5, recyclerView1,
         recyclerView2, recyclerView3, recyclerView4, rlStatusRefresh);
   }
   // Turns the numeric id into its resource name for the message. For example, if ll_shop_icon3 is
   // absent, the first two icon checks pass, the third breaks with id equal to R.id.ll_shop_icon3,
   // and the exception names that resource.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
