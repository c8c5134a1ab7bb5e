/*
 * Binds the fragment_life layout, whose root is a LinearLayout, to four typed children: layEmpty,
 * a RecyclerView, a SmartRefreshLayout and a TitleBar. inflate creates the tree, and bind resolves
 * the children by id in a fixed order. bind throws on the first absent child, so a returned
 * binding has no null fields.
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

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLifeBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final LinearLayout layEmpty;

 @NonNull
 public final RecyclerView rvShop;

 /**
  * Here the refresh layout is a child found by id, not the root.
  */
 @NonNull
 public final SmartRefreshLayout smartRefresh;

 @NonNull
 public final TitleBar titleBar;

 private FragmentLifeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layEmpty,
     @NonNull RecyclerView rvShop, @NonNull SmartRefreshLayout smartRefresh,
     @NonNull TitleBar titleBar) {
   this.rootView = rootView;
   this.layEmpty = layEmpty;
   this.rvShop = rvShop;
   this.smartRefresh = smartRefresh;
   this.titleBar = titleBar;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Attach is passed as false so bind receives the layout's root. A true attachToParent with a
   // null parent fails at addView.
   View root = inflater.inflate(R.layout.fragment_life, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentLifeBinding bind(@NonNull View rootView) {
   // Leaves the block with the id of the first missing view.
   int id;
   // Each null lookup breaks out with id naming the missing view. For instance, a layout without
   // titleBar passes the first three checks and then throws with the name of R.id.titleBar.
   missingId: {
     id = R.id.lay_empty;
     LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
     if (layEmpty == null) {
       break missingId;
     }

     id = R.id.rvShop;
     RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
     if (rvShop == null) {
       break missingId;
     }

     id = R.id.smartRefresh;
     SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
     if (smartRefresh == null) {
       break missingId;
     }

     id = R.id.titleBar;
     TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
     if (titleBar == null) {
       break missingId;
     }

     // The cast requires the root to be a LinearLayout; any other root class throws
     // ClassCastException here.
     return new FragmentLifeBinding((LinearLayout) rootView, layEmpty, rvShop, smartRefresh,
         titleBar);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
