/*
 * Binds the eight required views of the activity_new_return layout to final fields: four
 * EditTexts, two TextViews, an AppCompatButton and the app's SwitchButton. Both inflate overloads
 * inflate that layout and pass its root to bind. bind checks each ID in a fixed order, throws
 * naming the first one not found, or else wraps the LinearLayout root.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.SwitchButton;

public final class ActivityNewReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddress;

  @NonNull
  public final TextView cbClick;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etReturnName;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvClick;

  /**
   * Parameters follow the lookup order in bind. The four EditText parameters share a type, so
   * reordering them would still compile but bind the wrong inputs.
   */
  private ActivityNewReturnBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddress, @NonNull TextView cbClick, @NonNull EditText etAddress,
      @NonNull EditText etReturnName, @NonNull EditText mobile, @NonNull EditText name,
      @NonNull SwitchButton switchButton, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.cbClick = cbClick;
    this.etAddress = etAddress;
    this.etReturnName = etReturnName;
    this.mobile = mobile;
    this.name = name;
    this.switchButton = switchButton;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so bind always receives the layout
   * root. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityNewReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast only in the final constructor call, so a root that is not a LinearLayout
   * fails with ClassCastException after all eight lookups succeed.
   */
  @NonNull
  public static ActivityNewReturnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnAddress;
      AppCompatButton btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.cbClick;
      TextView cbClick = ViewBindings.findChildViewById(rootView, id);
      if (cbClick == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etReturnName;
      EditText etReturnName = ViewBindings.findChildViewById(rootView, id);
      if (etReturnName == null) {
        break missingId;
      }

      // findChildViewById returns a generic result, so the declared type is checked only by the
      // cast on assignment. A view with this ID but a type other than EditText throws
      // ClassCastException here instead of breaking out.
      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      return new ActivityNewReturnBinding((LinearLayout) rootView, btnAddress, cbClick, etAddress,
          etReturnName, mobile, name, switchButton, tvClick);
    }
    // id still holds the last value assigned before the break. For example, if switchButton is
    // absent the message names :id/switchButton, even when tvClick is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
