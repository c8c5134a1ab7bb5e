/*
 * Gives typed access to the views of the fragment_reward_details_list layout under a LinearLayout
 * root: an empty-state block, a list in a refresh container, and text views for a date selector,
 * empty message, tips and total income. inflate builds the tree and passes the root to bind. bind
 * resolves the seven children by id in order and constructs the binding only if all of them exist.
 * The public fields are therefore never null, and getRoot gives the fragment its content view.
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

public final class FragmentRewardDetailsListBinding implements ViewBinding {
   /**
    * Holds the view given to bind after a cast to LinearLayout, which makes a LinearLayout root a
    * precondition for binding this layout.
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
    * Its id is tv_date_select, although the field uses the camel-case name tvDateSelect.
    */
   @NonNull
   public final TextView tvDateSelect;

   @NonNull
   public final TextView tvEmpty;

   @NonNull
   public final TextView tvTips;

   @NonNull
   public final TextView tvTotalIncome;

   private FragmentRewardDetailsListBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout layEmpty, @NonNull RecyclerView recyclerView,
       @NonNull SmartRefreshLayout refresh, @NonNull TextView tvDateSelect,
       @NonNull TextView tvEmpty, @NonNull TextView tvTips, @NonNull TextView tvTotalIncome) {
      this.rootView = rootView;
      this.layEmpty = layEmpty;
      this.recyclerView = recyclerView;
      this.refresh = refresh;
      this.tvDateSelect = tvDateSelect;
      this.tvEmpty = tvEmpty;
      this.tvTips = tvTips;
      this.tvTotalIncome = tvTotalIncome;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentRewardDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root keeps no layout params from its size attributes until
      // it is added to a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentRewardDetailsListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Keeps attachToRoot false so that the inflater returns the layout root for binding, while
      // the parent still shapes its layout params. Setting attachToParent requires a non-null
      // parent.
      View root = inflater.inflate(R.layout.fragment_reward_details_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentRewardDetailsListBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         id = R.id.lay_empty;
         // Each lookup searches rootView's descendants and casts the result to the variable's
         // type, so a lay_empty id on a non-LinearLayout view throws ClassCastException here.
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

         id = R.id.tv_date_select;
         // Snake-case ids such as tv_date_select and camel-case ids such as tvEmpty sit side by
         // side in this layout, so each R.id name must match the layout exactly.
         TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
         if (tvDateSelect == null) {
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

         id = R.id.tv_total_income;
         TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
         if (tvTotalIncome == null) {
            break missingId;
         }

         // Runs only when all seven ids resolved. The check order picks the reported id: a layout
         // missing tvTips and tv_total_income reports tvTips.
         return new FragmentRewardDetailsListBinding((LinearLayout) rootView, layEmpty, recyclerView,
             refresh, tvDateSelect, tvEmpty, tvTips, tvTotalIncome);
      }
      // Converts the id to its full resource name for the message, e.g.
      // com.telsavo.xwyc:id/tv_date_select.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
