/*
 * Gives typed access to the three views of the fragment_search_circle layout: an empty-state
 * LinearLayout, a RecyclerView and the SmartRefreshLayout around it, all under a LinearLayout
 * root. inflate builds the tree and delegates to bind, which checks each id in turn and creates
 * the binding only when all three are present. Callers can therefore use every field without null
 * checks, and getRoot returns the root for the fragment.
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

public final class FragmentSearchCircleBinding implements ViewBinding {
   /**
    * bind casts the root to LinearLayout, so this type is a requirement on the layout's top
    * element.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout layEmpty;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SmartRefreshLayout refresh;

   /**
    * Only bind invokes this, after all three lookups succeed.
    */
   private FragmentSearchCircleBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout layEmpty,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull SmartRefreshLayout refresh) {
      this.rootView = rootView;
      this.layEmpty = layEmpty;
      this.recyclerView = recyclerView;
      this.refresh = refresh;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentSearchCircleBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent, so the root's layout size attributes are not turned into params at
      // inflation.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSearchCircleBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that the layout root, not the parent, is returned and bound. A
      // true attachToParent needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_search_circle, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentSearchCircleBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         id = R.id.lay_empty;
         // The found view is cast to the variable's type, so a lay_empty id on another widget
         // class throws ClassCastException here.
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

         // Reached only after all three lookups return a view. If lay_empty and refresh are both
         // absent, lay_empty is the id named.
         return new FragmentSearchCircleBinding((LinearLayout) rootView, layEmpty, recyclerView,
             refresh);
      }
      // Names the first missing id, e.g. com.telsavo.xwyc:id/refresh.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
