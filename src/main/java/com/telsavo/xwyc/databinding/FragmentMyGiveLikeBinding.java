/*
 * Gives typed access to the views of the fragment_my_give_like layout: a LinearLayout root holding
 * an empty-state block, a list inside a refresh container and two text views. Both inflate
 * overloads end in bind, which resolves each child by id in a fixed order and builds the binding
 * only when none is missing. Every public field is therefore set for the binding's whole life, and
 * getRoot returns the view to install in the fragment.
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

public final class FragmentMyGiveLikeBinding implements ViewBinding {
   /**
    * Holds the view passed to bind. The cast to LinearLayout in bind means the layout's top
    * element must be a LinearLayout, or binding fails even with every child present.
    */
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

   private FragmentMyGiveLikeBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout layEmpty,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull SmartRefreshLayout refresh,
                                     @NonNull TextView tvEmpty,
                                     @NonNull TextView tvTips) {
      this.rootView = rootView;
      this.layEmpty = layEmpty;
      this.recyclerView = recyclerView;
      this.refresh = refresh;
      this.tvEmpty = tvEmpty;
      this.tvTips = tvTips;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentMyGiveLikeBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent and no attach, so the caller must add getRoot to a container itself, and
      // the root's own layout size attributes are not applied at inflation.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentMyGiveLikeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that the inflater returns the layout root rather than the
      // parent. Attaching is done by hand below, and a true attachToParent with a null parent
      // fails at addView.
      View root = inflater.inflate(R.layout.fragment_my_give_like, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentMyGiveLikeBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         id = R.id.lay_empty;
         // The lookup searches rootView's descendants, and the generic return is cast to the
         // variable's type, so a matching id on a non-LinearLayout view throws ClassCastException
         // here.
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

         // Only reached when all five ids resolved. If several are missing, the first in check
         // order is reported, e.g. absent refresh and tvEmpty gives refresh.
         return new FragmentMyGiveLikeBinding((LinearLayout) rootView, layEmpty, recyclerView,
             refresh, tvEmpty, tvTips);
      }
      // Reports the id as package:type/name, e.g. com.telsavo.xwyc:id/tvTips.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
