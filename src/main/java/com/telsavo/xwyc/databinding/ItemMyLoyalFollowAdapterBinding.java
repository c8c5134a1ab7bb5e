/*
 * Binds item_my_loyal_follow_adapter: a LinearLayout root with an ImageView, a YLCircleImageView
 * and two TextViews. inflate creates the layout and delegates to bind. bind looks up is_official,
 * iv_head_image, tv_name and tv_phone in that order and throws a NullPointerException naming the
 * first missing ID, so a returned binding never has a null field.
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

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemMyLoyalFollowAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds an ImageView reference, not a boolean value.
   */
  @NonNull
  public final ImageView isOfficial;

  /**
   * The layout must declare a YLCircleImageView here, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final YLCircleImageView ivHeadImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemMyLoyalFollowAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView isOfficial, @NonNull YLCircleImageView ivHeadImage,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.isOfficial = isOfficial;
    this.ivHeadImage = ivHeadImage;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLoyalFollowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLoyalFollowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_loyal_follow_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLoyalFollowAdapterBinding bind(@NonNull View rootView) {
    int id;
    // If both tv_name and tv_phone are absent, the break at tv_name stops the search, and only
    // tv_name appears in the message.
    missingId: {
      id = R.id.is_official;
      ImageView isOfficial = ViewBindings.findChildViewById(rootView, id);
      if (isOfficial == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      YLCircleImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // tvName and tvPhone share a type, so swapping them here would compile and show text in the
      // wrong view.
      return new ItemMyLoyalFollowAdapterBinding((LinearLayout) rootView, isOfficial, ivHeadImage,
          tvName, tvPhone);
    }
    // Reports the ID held in id when the labeled block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
