/*
 * Inflates the activity_map layout and holds typed references to its LinearLayout root and nine
 * children: an EditText, an ImageView, a LinearLayout, a MapView, a RecyclerView, a TitleBar and
 * three TextViews. Callers inflate through either overload or pass an existing root to bind. bind
 * resolves the children by id in field order and calls the private constructor only when all nine
 * exist, so a returned binding never holds a null view.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout layEmpty;

  /**
   * Only the reference is held; this class makes no calls on the map view itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull ImageView ivLocation, @NonNull LinearLayout layEmpty, @NonNull MapView mapView,
      @NonNull RecyclerView rvAddress, @NonNull TitleBar titleBar, @NonNull TextView tvEmpty,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivLocation = ivLocation;
    this.layEmpty = layEmpty;
    this.mapView = mapView;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the if below does it with addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic lookup casts to the declared type, so a view with id mapView that is not this
      // MapView class throws ClassCastException at this assignment.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point; the root cast fails with ClassCastException
      // unless the bound view is a LinearLayout.
      return new ActivityMapBinding((LinearLayout) rootView, etAddress, ivLocation, layEmpty,
          mapView, rvAddress, titleBar, tvEmpty, tvLocation, tvSearch);
    }
    // For instance, if every view through titleBar is found but tvEmpty is not, id is R.id.tvEmpty
    // and the exception message ends with its resource name; later views such as tvSearch are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
