/*
 * Binds the R.layout.hall_fame_dialog layout, with a RelativeLayout root and four required
 * children, to final typed fields. The inflate overloads create the tree and delegate to bind.
 * bind finds each child by ID and builds the binding only if all are present, otherwise throwing
 * with the missing ID's name.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class HallFameDialogBinding implements ViewBinding {
  /**
   * The dialog layout's root, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDismiss;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankPrice;

  /**
   * Private constructor reached only from bind, so all fields are non-null.
   */
  private HallFameDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDismiss,
      @NonNull TextView tvDismiss, @NonNull TextView tvRank, @NonNull TextView tvRankPrice) {
    this.rootView = rootView;
    this.llDismiss = llDismiss;
    this.tvDismiss = tvDismiss;
    this.tvRank = tvRank;
    this.tvRankPrice = tvRankPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HallFameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it, for example to
    // a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallFameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. parent, when given, only
    // provides its layout params.
    View root = inflater.inflate(R.layout.hall_fame_dialog, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds ll_dismiss, tv_dismiss, tv_rank and
   * tv_rank_price.
   */
  @NonNull
  public static HallFameDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so the message can name the failed one. If tv_rank is
      // absent, the first two lookups pass and id is R.id.tv_rank.
      id = R.id.ll_dismiss;
      LinearLayout llDismiss = ViewBindings.findChildViewById(rootView, id);
      if (llDismiss == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_price;
      TextView tvRankPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPrice == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new HallFameDialogBinding((RelativeLayout) rootView, llDismiss, tvDismiss, tvRank,
          tvRankPrice);
    }
    // getResourceName gives the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
