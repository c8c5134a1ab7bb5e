/*
 * Maps the item_home_welfare_banner_layout views onto six final fields. inflate builds the layout
 * and calls bind, which finds the children by ID in declared order. bind returns a binding only if
 * all six exist, and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

/**
 * A view binding for the item_home_welfare_banner_layout layout.
 */
public final class ItemHomeWelfareBannerLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before storing it here, so the layout root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView bannerImage1;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSimple;

  private ItemHomeWelfareBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ImageView bannerImage1, @NonNull ImageView ivAdd,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvSimple) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerImage1 = bannerImage1;
    this.ivAdd = ivAdd;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSimple = tvSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWelfareBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout parameters until a container assigns
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWelfareBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately, rather than through inflate, keeps the returned view the item root; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_welfare_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWelfareBannerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each id assignment precedes its lookup, so the value left after a break names the failing
    // view; with tv_name absent, banner_image, banner_image1 and iv_add are found first and
    // tv_name is reported.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_image1;
      ImageView bannerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage1 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      TextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      // The six children are passed in the constructor's parameter order; bannerImage and
      // bannerImage1 share a type, so swapping them would still compile but bind the wrong images.
      return new ItemHomeWelfareBannerLayoutBinding((LinearLayout) rootView, bannerImage,
          bannerImage1, ivAdd, tvName, tvPosition, tvSimple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
