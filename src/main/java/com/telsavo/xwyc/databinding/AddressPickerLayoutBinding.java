/*
 * Binds address_picker_layout, whose ConstraintLayout root holds ten required children: four
 * TextViews, a close ImageView, a plain indicator View, a ProgressBar, a RecyclerView and two
 * RelativeLayouts. inflate builds the tree and passes its root to bind. bind looks up the ten ids
 * in alphabetical field order and stops at the first absent one; otherwise it casts the root and
 * hands all ten views to the private constructor. The fields are final, so a binding keeps the
 * same view references for its whole lifetime.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class AddressPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressCityText;

  @NonNull
  public final ImageView addressCloseImage;

  @NonNull
  public final TextView addressDistrictText;

  /**
   * Declared as plain View, so the layout may use any view class under address_indicator and bind
   * still accepts it; callers that need a specific type must cast it themselves.
   */
  @NonNull
  public final View addressIndicator;

  @NonNull
  public final ProgressBar addressProgressBar;

  @NonNull
  public final TextView addressProvinceText;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final TextView addressStreetText;

  @NonNull
  public final RelativeLayout addressTabLayout;

  @NonNull
  public final RelativeLayout addressTitleLayout;

  private AddressPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressCityText, @NonNull ImageView addressCloseImage,
      @NonNull TextView addressDistrictText, @NonNull View addressIndicator,
      @NonNull ProgressBar addressProgressBar, @NonNull TextView addressProvinceText,
      @NonNull RecyclerView addressRecycler, @NonNull TextView addressStreetText,
      @NonNull RelativeLayout addressTabLayout, @NonNull RelativeLayout addressTitleLayout) {
    this.rootView = rootView;
    this.addressCityText = addressCityText;
    this.addressCloseImage = addressCloseImage;
    this.addressDistrictText = addressDistrictText;
    this.addressIndicator = addressIndicator;
    this.addressProgressBar = addressProgressBar;
    this.addressProvinceText = addressProvinceText;
    this.addressRecycler = addressRecycler;
    this.addressStreetText = addressStreetText;
    this.addressTabLayout = addressTabLayout;
    this.addressTitleLayout = addressTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the root is attached below only on request, so
    // bind sees the ConstraintLayout root in both cases.
    View root = inflater.inflate(R.layout.address_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPickerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first one missing is reported by id.
    int id;
    // With ten sequential checks, only the first absent view is reported. For example, if both
    // address_indicator and address_recycler are missing, id is left at address_indicator, and
    // only that name appears in the message.
    missingId: {
      id = R.id.address_city_text;
      TextView addressCityText = ViewBindings.findChildViewById(rootView, id);
      if (addressCityText == null) {
        break missingId;
      }

      id = R.id.address_close_image;
      ImageView addressCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (addressCloseImage == null) {
        break missingId;
      }

      id = R.id.address_district_text;
      TextView addressDistrictText = ViewBindings.findChildViewById(rootView, id);
      if (addressDistrictText == null) {
        break missingId;
      }

      id = R.id.address_indicator;
      // Because the target type is View, this assignment cannot throw a ClassCastException; the
      // only way this step fails is a null lookup.
      View addressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addressIndicator == null) {
        break missingId;
      }

      id = R.id.address_progress_bar;
      ProgressBar addressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressProgressBar == null) {
        break missingId;
      }

      id = R.id.address_province_text;
      TextView addressProvinceText = ViewBindings.findChildViewById(rootView, id);
      if (addressProvinceText == null) {
        break missingId;
      }

      id = R.id.address_recycler;
      RecyclerView addressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycler == null) {
        break missingId;
      }

      id = R.id.address_street_text;
      TextView addressStreetText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetText == null) {
        break missingId;
      }

      id = R.id.address_tab_layout;
      RelativeLayout addressTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTabLayout == null) {
        break missingId;
      }

      id = R.id.address_title_layout;
      RelativeLayout addressTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups succeed, so a root of another
      // type yields a ClassCastException rather than the missing-view message.
      return new AddressPickerLayoutBinding((ConstraintLayout) rootView, addressCityText,
          addressCloseImage, addressDistrictText, addressIndicator, addressProgressBar,
          addressProvinceText, addressRecycler, addressStreetText, addressTabLayout,
          addressTitleLayout);
    }
    // getResourceName gives a package:type/entry string; for example, the name ends in
    // id/address_tab_layout when that container is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
