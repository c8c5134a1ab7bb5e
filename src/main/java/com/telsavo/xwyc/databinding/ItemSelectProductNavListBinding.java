/*
 * Binds the item_select_product_nav_list layout, a LinearLayout root holding one YLCircleImageView
 * and one TextView, to typed fields. inflate builds the layout from the resource and passes the
 * root to bind. bind checks for both children and either builds the binding or throws, naming the
 * id that is absent.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemSelectProductNavListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView image;

  @NonNull
  public final TextView tvName;

  private ItemSelectProductNavListBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView image, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProductNavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProductNavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only provides layout params here. When
    // attachToParent is true, the parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_select_product_nav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductNavListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // image is checked before tv_name, so if both are absent the exception names image and
      // tv_name is never looked up.
      id = R.id.image;
      YLCircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the supplied root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemSelectProductNavListBinding((LinearLayout) rootView, image, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
