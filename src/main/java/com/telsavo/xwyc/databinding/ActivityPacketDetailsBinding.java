/*
 * Binds the activity_packet_details layout, whose root is a RelativeLayout, to a RecyclerView and
 * two TextViews. The inflate overloads pass the new root to bind. bind looks up the three views in
 * order and either returns the binding or throws, naming the first ID it could not find.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ActivityPacketDetailsBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout-rooted binding, this root is typed as RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPacket;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTips;

  private ActivityPacketDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPacket, @NonNull TextView tvAmount, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvPacket = rvPacket;
    this.tvAmount = tvAmount;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind expects. Parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_packet_details, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPacketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // rvPacket is checked first, so if it is absent no other lookup runs and id equals
    // R.id.rvPacket in the message.
    missingId: {
      id = R.id.rvPacket;
      RecyclerView rvPacket = ViewBindings.findChildViewById(rootView, id);
      if (rvPacket == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException.
      return new ActivityPacketDetailsBinding((RelativeLayout) rootView, rvPacket, tvAmount,
          tvTips);
    }
    // Reached only after a break. getResourceName turns the failed id into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
