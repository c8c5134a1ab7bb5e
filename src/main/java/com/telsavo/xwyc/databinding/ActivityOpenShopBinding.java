/*
 * Binds the four required views of the activity_open_shop layout to final fields: two ImageViews,
 * a TextView and a TitleBar. The inflate overloads inflate that layout and pass its root to bind.
 * bind checks each ID in order, throws naming the first one not found, or else wraps the
 * LinearLayout root.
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

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityOpenShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOpenShopEnter;

  @NonNull
  public final TextView btnOpenShopPerson;

  @NonNull
  public final ImageView btnOpenShopPersonal;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Argument order must match the call in bind. The two ImageView parameters share a type, so
   * swapping them would compile yet bind the wrong images.
   */
  private ActivityOpenShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnOpenShopEnter, @NonNull TextView btnOpenShopPerson,
      @NonNull ImageView btnOpenShopPersonal, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnOpenShopEnter = btnOpenShopEnter;
    this.btnOpenShopPerson = btnOpenShopPerson;
    this.btnOpenShopPersonal = btnOpenShopPersonal;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root afterwards. A true flag requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The IDs mix snake_case and camelCase names. Each R.id field name comes straight from the
      // layout's android:id, so both spellings must match exactly.
      id = R.id.btn_open_shop_enter;
      ImageView btnOpenShopEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenShopEnter == null) {
        break missingId;
      }

      id = R.id.btnOpenShopPerson;
      TextView btnOpenShopPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenShopPerson == null) {
        break missingId;
      }

      id = R.id.btn_open_shop_personal;
      ImageView btnOpenShopPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenShopPersonal == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityOpenShopBinding((LinearLayout) rootView, btnOpenShopEnter,
          btnOpenShopPerson, btnOpenShopPersonal, titleBar);
    }
    // btn_open_shop_enter is checked first, so if it is absent the message ends in
    // :id/btn_open_shop_enter whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
