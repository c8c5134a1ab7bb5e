/*
 * Binds the item_store layout, a RelativeLayout root holding a BaseRatingBar, a YLCircleImageView
 * and six TextViews. A caller uses inflate to build the tree or bind to wrap an existing one.
 * inflate calls bind, which looks up all eight children in field order and throws on the first
 * missing id. Nothing is cached between calls: each inflate creates a new tree and each bind a new
 * instance.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.BaseRatingBar;

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under R.id.baseRatingBar must be a BaseRatingBar, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final BaseRatingBar baseRatingBar;

  @NonNull
  public final YLCircleImageView ivLogo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreRate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to create an instance, and the non-null contract of the
   * fields rests on its checks.
   */
  private ItemStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRatingBar baseRatingBar, @NonNull YLCircleImageView ivLogo,
      @NonNull TextView tvDetail, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvScoreRate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.baseRatingBar = baseRatingBar;
    this.ivLogo = ivLogo;
    this.tvDetail = tvDetail;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreRate = tvScoreRate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets attributes such as layout_width become layout params of the
    // parent's type, while still returning the root unattached.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still in "id".
    int id;
    // Example: if the first seven ids are found and tvStatus is not, seven lookups have already
    // run and id is R.id.tvStatus when the block exits.
    missingId: {
      id = R.id.baseRatingBar;
      BaseRatingBar baseRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (baseRatingBar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      YLCircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreRate;
      TextView tvScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Six of the arguments are
      // TextView, so swapping two of them still compiles but binds the wrong fields.
      return new ItemStoreBinding((RelativeLayout) rootView, baseRatingBar, ivLogo, tvDetail,
          tvDistance, tvName, tvScore, tvScoreRate, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
