/*
 * Wraps the inflated fragment_gg layout, rooted in a ConstraintLayout, and exposes a view typed as
 * MKNativeAdView plus a RelativeLayout panel. The inflate overloads build the tree and call bind,
 * which resolves both children by ID before building the instance. If either child is missing,
 * bind throws a NullPointerException naming that child.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.turbo.main.tn.MKNativeAdView;

public final class FragmentGgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field's type comes from an external library; the layout element with this ID must be that
   * class, or the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MKNativeAdView nativeAdContainer;

  @NonNull
  public final RelativeLayout rlPanel;

  private FragmentGgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MKNativeAdView nativeAdContainer, @NonNull RelativeLayout rlPanel) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.rlPanel = rlPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gg, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.native_ad_container;
      MKNativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // Checked after the native_ad_container lookup, so when both views are missing the message
      // names native_ad_container.
      id = R.id.rl_panel;
      RelativeLayout rlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only once both children are found, so a
      // wrong root class surfaces as ClassCastException rather than a missing-ID message.
      return new FragmentGgBinding((ConstraintLayout) rootView, nativeAdContainer, rlPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
