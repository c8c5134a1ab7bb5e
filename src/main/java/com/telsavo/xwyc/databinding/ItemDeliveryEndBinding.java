/*
 * Binds the item_delivery_end row, a ConstraintLayout root holding an ImageView, four text views
 * and two plain views, vLine1 and vLine2. Both inflate overloads finish in bind, and bind is the
 * only caller of the private constructor. It fetches the seven children in a fixed order and stops
 * at the first one absent, so an instance exists only when every field is filled.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemDeliveryEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final TextView tvDeliveryState;

  @NonNull
  public final TextView tvDeliveryStation;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ItemDeliveryEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnd,
      @NonNull TextView tvDeliveryState, @NonNull TextView tvDeliveryStation,
      @NonNull TextView tvEndAddress, @NonNull TextView tvTime, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.tvDeliveryState = tvDeliveryState;
    this.tvDeliveryStation = tvDeliveryStation;
    this.tvEndAddress = tvEndAddress;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the row root itself, which bind needs;
    // attaching is then done by hand, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryEndBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // With seven lookups in sequence, a layout missing both iv_end and v_line2 is reported as
    // missing iv_end, the first one tried.
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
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

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout only succeeds when the layout's top element is one; otherwise
      // ClassCastException is thrown rather than the missing-view error.
      return new ItemDeliveryEndBinding((ConstraintLayout) rootView, ivEnd, tvDeliveryState,
          tvDeliveryStation, tvEndAddress, tvTime, vLine1, vLine2);
    }
    // id still holds the failed lookup here because the break skips the return; the name lookup
    // makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
