/*
 * Gives typed access to the views of the fragment_search_user_and_circle layout: an empty-state
 * LinearLayout, two RecyclerViews and a SmartRefreshLayout under a LinearLayout root. inflate
 * creates the tree from that layout and passes the root to bind. bind looks up the four children
 * by id in a fixed order and builds the binding only when all are found. Every public field is
 * therefore non-null, and getRoot hands the fragment its root view.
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

public final class FragmentSearchUserAndCircleBinding implements ViewBinding {
   /**
    * The view bind received, cast to LinearLayout, so the layout must keep a LinearLayout at its
    * top.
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
    * A second RecyclerView with its own id. It shares a type with recyclerView, so exchanging the
    * two ids in the layout would bind without error.
    */
   @NonNull
   public final RecyclerView userRecyclerView;

   /**
    * Private so that bind is the only path to an instance and every argument has already been
    * checked.
    */
   private FragmentSearchUserAndCircleBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout layEmpty,
                                              @NonNull RecyclerView recyclerView,
                                              @NonNull SmartRefreshLayout refresh,
                                              @NonNull RecyclerView userRecyclerView) {
      this.rootView = rootView;
      this.layEmpty = layEmpty;
      this.recyclerView = recyclerView;
      this.refresh = refresh;
      this.userRecyclerView = userRecyclerView;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentSearchUserAndCircleBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is supplied, so the caller adds getRoot to a container, and the root's layout
      // size attributes are not applied at inflation.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSearchUserAndCircleBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false returns the layout root for bind while letting the
      // parent shape its layout params. Attaching then happens by hand, which needs a non-null
      // parent.
      View root = inflater.inflate(R.layout.fragment_search_user_and_circle, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentSearchUserAndCircleBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         id = R.id.lay_empty;
         // The lookup casts the matched view to the variable's type, so a lay_empty id on a
         // non-LinearLayout view throws ClassCastException instead of breaking out.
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

         id = R.id.userRecyclerView;
         RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
         if (userRecyclerView == null) {
            break missingId;
         }

         // Runs only when all four ids resolved. userRecyclerView is checked last, so a layout
         // missing it and refresh reports refresh.
         return new FragmentSearchUserAndCircleBinding((LinearLayout) rootView, layEmpty,
             recyclerView, refresh, userRecyclerView);
      }
      // Reports the first absent id by full name, e.g. com.telsavo.xwyc:id/userRecyclerView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
