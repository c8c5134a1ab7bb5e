/*
 * Binds the item_delivery row, a LinearLayout holding line2 and three text views. inflate builds
 * the tree and hands it to bind. bind looks up each child by id and builds the object only once
 * all four are found, so no public field is ever null; a missing child raises a
 * NullPointerException naming its id instead.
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

import com.telsavo.xwyc.R;

public final class ItemDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDeliveryState;

  @NonNull
  public final TextView tvDeliveryStation;

  @NonNull
  public final TextView tvDeliveryTime;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private ItemDeliveryBinding(@NonNull LinearLayout rootView, @NonNull View line2,
      @NonNull TextView tvDeliveryState, @NonNull TextView tvDeliveryStation,
      @NonNull TextView tvDeliveryTime) {
    this.rootView = rootView;
    this.line2 = line2;
    this.tvDeliveryState = tvDeliveryState;
    this.tvDeliveryStation = tvDeliveryStation;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards; a parent, when given,
    // still shapes the root's layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Children are checked in the order written, so if both tv_delivery_state and tv_delivery_time
    // are absent the message names tv_delivery_state.
    missingId: {
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_state;
      TextView tvDeliveryState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryState == null) {
        break missingId;
      }

      id = R.id.tv_delivery_station;
      TextView tvDeliveryStation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStation == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      return new ItemDeliveryBinding((LinearLayout) rootView, line2, tvDeliveryState,
          tvDeliveryStation, tvDeliveryTime);
    }
    // Reached only by a break, with id left at the lookup that failed; getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
