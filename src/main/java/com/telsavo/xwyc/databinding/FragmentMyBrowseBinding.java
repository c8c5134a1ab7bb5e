/*
 * Binds fragment_my_browse, a LinearLayout root with five children: layEmpty, a RecyclerView, a
 * SmartRefreshLayout named refresh, and two TextViews, tvEmpty and tvTips. inflate creates the
 * view tree, and bind resolves each child by id in that order before calling the private
 * constructor. The first child not found makes bind throw a NullPointerException with its resource
 * name, so every field of a returned binding is non-null.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyBrowseBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final LinearLayout layEmpty;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final SmartRefreshLayout refresh;

 @NonNull
 public final TextView tvEmpty;

 @NonNull
 public final TextView tvTips;

 /**
  * tvEmpty and tvTips are both TextViews, so passing them in swapped order would compile yet bind
  * each field to the other view.
  */
 private FragmentMyBrowseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layEmpty,
     @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
     @NonNull TextView tvEmpty, @NonNull TextView tvTips) {
   this.rootView = rootView;
   this.layEmpty = layEmpty;
   this.recyclerView = recyclerView;
   this.refresh = refresh;
   this.tvEmpty = tvEmpty;
   this.tvTips = tvTips;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentMyBrowseBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentMyBrowseBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Attach is passed as false so the returned view is the layout's root that bind searches. A
   // true attachToParent with a null parent fails at addView.
   View root = inflater.inflate(R.layout.fragment_my_browse, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentMyBrowseBinding bind(@NonNull View rootView) {
   // Leaves the block with the id of the first missing view.
   int id;
   // Each check sets id before its lookup, so a break reports the first missing view. For example,
   // a layout lacking only tvTips passes four checks and then throws naming R.id.tvTips.
   missingId: {
     id = R.id.lay_empty;
     LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
     if (layEmpty == null) {
       break missingId;
     }

     id = R.id.recyclerView;
     RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.refresh;
     SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
     if (refresh == null) {
       break missingId;
     }

     id = R.id.tvEmpty;
     TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
     if (tvEmpty == null) {
       break missingId;
     }

     id = R.id.tvTips;
     TextView tvTips = ViewBindings.findChildViewById(rootView, id);
     if (tvTips == null) {
       break missingId;
     }

     // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
     return new FragmentMyBrowseBinding((LinearLayout) rootView, layEmpty, recyclerView, refresh,
         tvEmpty, tvTips);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
