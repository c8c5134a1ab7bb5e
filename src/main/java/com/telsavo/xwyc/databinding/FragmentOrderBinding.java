/*
 * Gives typed access to the views of the fragment_order layout: a title bar, a ViewPager and an
 * XTabLayout under a LinearLayout root. inflate creates the tree and delegates to bind, which
 * resolves the three children by id in order and only then builds the binding. An instance
 * therefore always holds all three views, and getRoot supplies the root for the fragment.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.xtablayout.XTabLayout;

public final class FragmentOrderBinding implements ViewBinding {
   /**
    * The root must be a LinearLayout, since bind casts it to that type after finding all children.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TitleBar titleBar;

   @NonNull
   public final ViewPager vpPager;

   @NonNull
   public final XTabLayout xTablayout;

   private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
       @NonNull ViewPager vpPager, @NonNull XTabLayout xTablayout) {
      this.rootView = rootView;
      this.titleBar = titleBar;
      this.vpPager = vpPager;
      this.xTablayout = xTablayout;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root's layout size attributes are not turned into layout params
      // until a container adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing the parent with attachToRoot false lets the inflater create matching layout params
      // while still returning the layout root. A true attachToParent requires a non-null parent.
      View root = inflater.inflate(R.layout.fragment_order, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentOrderBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
         id = R.id.titleBar;
         // Each lookup casts the found view to the variable's type, so a titleBar id on another
         // widget class throws ClassCastException rather than returning null.
         TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
         if (titleBar == null) {
            break missingId;
         }

         id = R.id.vp_pager;
         ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
         if (vpPager == null) {
            break missingId;
         }

         id = R.id.xTablayout;
         XTabLayout xTablayout = ViewBindings.findChildViewById(rootView, id);
         if (xTablayout == null) {
            break missingId;
         }

         // Built only when titleBar, vp_pager and xTablayout were all found. When more than one is
         // missing, the earliest in this order is the one named in the exception.
         return new FragmentOrderBinding((LinearLayout) rootView, titleBar, vpPager, xTablayout);
      }
      // getResourceName turns the integer id into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
