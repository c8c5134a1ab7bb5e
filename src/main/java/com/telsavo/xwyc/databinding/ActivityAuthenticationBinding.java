package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

/**
 * Holds the views of R.layout.activity_authentication: the LinearLayout root plus three required
 * children. bind throws before constructing an instance if any of them is missing, so no public
 * field is ever null. name and idCard are EditTexts because their text is read through
 * NormalUtils.getEditText.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final EditText name;

  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText idCard, @NonNull EditText name) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.idCard = idCard;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block, and its ID is reported below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.id_card;
      EditText idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, btnSubmit, idCard, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
