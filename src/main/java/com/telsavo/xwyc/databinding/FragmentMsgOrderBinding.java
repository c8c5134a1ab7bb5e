/*
 * Binds fragment_msg_order, a LinearLayout root holding layEmpty, a RecyclerView and a
 * SmartRefreshLayout named refresh. inflate builds the tree, and bind resolves the three children
 * by id in that order. A missing child ends bind with a NullPointerException naming it, so no
 * binding exists with a null field.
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

public final class FragmentMsgOrderBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final LinearLayout layEmpty;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final SmartRefreshLayout refresh;

 private FragmentMsgOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layEmpty,
     @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh) {
   this.rootView = rootView;
   this.layEmpty = layEmpty;
   this.recyclerView = recyclerView;
   this.refresh = refresh;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentMsgOrderBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentMsgOrderBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Attach is false so bind gets the layout's root; attaching follows only on request and then
   // needs a non-null parent.
   View root = inflater.inflate(R.layout.fragment_msg_order, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentMsgOrderBinding bind(@NonNull View rootView) {
   // Leaves the block with the id of the first missing view.
   int id;
   // Example: if only refresh is missing, the first two checks pass, and the third break leaves id
   // at R.id.refresh for the message.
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

     // The cast requires a LinearLayout root and throws ClassCastException for any other root
     // class.
     return new FragmentMsgOrderBinding((LinearLayout) rootView, layEmpty, recyclerView, refresh);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
