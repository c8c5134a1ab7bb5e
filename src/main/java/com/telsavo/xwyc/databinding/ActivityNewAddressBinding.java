/*
 * Binds the activity_new_address layout to eight typed view fields: three EditTexts, two
 * TextViews, a button, a SwitchButton and a TitleBar. Either inflate overload creates the tree and
 * hands its root to bind. bind looks each view up in a fixed order and builds the binding only if
 * all eight are found. Otherwise it throws, naming the first missing ID.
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

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.SwitchButton;

public final class ActivityNewAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree. It must be a LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddress;

  /**
   * Declared and looked up as a TextView, so it exposes no checked state of its own.
   */
  @NonNull
  public final TextView cbClick;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClick;

  /**
   * Receives only views that bind has already located and null-checked.
   */
  private ActivityNewAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddress, @NonNull TextView cbClick, @NonNull EditText etAddress,
      @NonNull EditText mobile, @NonNull EditText name, @NonNull SwitchButton switchButton,
      @NonNull TitleBar titleBar, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.cbClick = cbClick;
    this.etAddress = etAddress;
    this.mobile = mobile;
    this.name = name;
    this.switchButton = switchButton;
    this.titleBar = titleBar;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when parent is given. That
    // root is what bind needs, and parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_new_address, parent, false);
    // Requires a non-null parent in this case; addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, past the return, to the error path. id keeps
    // the ID that failed.
    missingId: {
      id = R.id.btnAddress;
      AppCompatButton btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      // A view with this ID but another class fails with ClassCastException on assignment rather
      // than returning null.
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

      // For example, if mobile is missing, id equals R.id.mobile at the break. The four lookups
      // after it are skipped, and the exception names that ID.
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // instead of being reported by ID.
      return new ActivityNewAddressBinding((LinearLayout) rootView, btnAddress, cbClick, etAddress,
          mobile, name, switchButton, titleBar, tvClick);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
