/*
 * Gives typed access to the views of the fragment_my_collect layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up five descendants by id and only then
 * calls the private constructor. A binding therefore exists only when every lookup found its view,
 * so callers read the public fields without null checks, and getRoot hands the outer LinearLayout
 * to the fragment.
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

public final class FragmentMyCollectBinding implements ViewBinding {
   /**
    * Reached only through getRoot. It is the view bind received, cast to LinearLayout, so a layout
    * whose root is another widget type fails at that cast after all lookups pass.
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

   /**
    * Private so that bind is the only way to get an instance, which keeps every field pointing at
    * a view that was actually found.
    */
   private FragmentMyCollectBinding(@NonNull LinearLayout rootView,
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
   public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the inflater has no container to build layout params from, so the
      // root's layout_width and layout_height attributes are not turned into params here.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false even when attaching, so the parent still shapes the
      // root's layout params while the root itself comes back for binding. A true attachToParent
      // needs a non-null parent for the addView call.
      View root = inflater.inflate(R.layout.fragment_my_collect, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentMyCollectBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         id = R.id.lay_empty;
         // findChildViewById returns the view typed as the receiving variable, so an id placed on
         // a different widget class ends in a ClassCastException, not a null.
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

         // Runs only after all five lookups succeed. The order of the checks decides which id is
         // named when several are absent: missing both lay_empty and tvTips reports lay_empty.
         return new FragmentMyCollectBinding((LinearLayout) rootView, layEmpty, recyclerView,
             refresh, tvEmpty, tvTips);
      }
      // Turns the numeric id into its full name for the message, e.g. com.telsavo.xwyc:id/lay_empty.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
