/*
 * Gives typed access to the dialog_envelope_show layout, which has a RelativeLayout root holding
 * nine required views: an amount row and its text, a dismiss TextView, five numbered ImageViews
 * and an inner RelativeLayout. The inflate overloads create the tree and pass its root to bind.
 * bind resolves the nine views in a fixed order and builds an immutable holder. If any view is
 * absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class DialogEnvelopeShowBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout envelopeAmountLl;

  @NonNull
  public final TextView envelopeAmountTv;

  /**
   * Declared as a TextView even though the field name ends in Btn, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView envelopeDismissBtn;

  /**
   * The five image fields, 0 through 4, are each filled from their own ID and looked up in index
   * order.
   */
  @NonNull
  public final ImageView envelopeImg0Iv;

  @NonNull
  public final ImageView envelopeImg1Iv;

  @NonNull
  public final ImageView envelopeImg2Iv;

  @NonNull
  public final ImageView envelopeImg3Iv;

  @NonNull
  public final ImageView envelopeImg4Iv;

  /**
   * A separate RelativeLayout found among the root's children; it is not the same field as
   * rootView.
   */
  @NonNull
  public final RelativeLayout envelopeRl;

  /**
   * Private, so every instance has passed all nine lookups in bind.
   */
  private DialogEnvelopeShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout envelopeAmountLl, @NonNull TextView envelopeAmountTv,
      @NonNull TextView envelopeDismissBtn, @NonNull ImageView envelopeImg0Iv,
      @NonNull ImageView envelopeImg1Iv, @NonNull ImageView envelopeImg2Iv,
      @NonNull ImageView envelopeImg3Iv, @NonNull ImageView envelopeImg4Iv,
      @NonNull RelativeLayout envelopeRl) {
    this.rootView = rootView;
    this.envelopeAmountLl = envelopeAmountLl;
    this.envelopeAmountTv = envelopeAmountTv;
    this.envelopeDismissBtn = envelopeDismissBtn;
    this.envelopeImg0Iv = envelopeImg0Iv;
    this.envelopeImg1Iv = envelopeImg1Iv;
    this.envelopeImg2Iv = envelopeImg2Iv;
    this.envelopeImg3Iv = envelopeImg3Iv;
    this.envelopeImg4Iv = envelopeImg4Iv;
    this.envelopeRl = envelopeRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnvelopeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself only when attachToParent is true, so
   * bind always receives the layout's own root. A true flag with a null parent throws from
   * addView.
   */
  @NonNull
  public static DialogEnvelopeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_envelope_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnvelopeShowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the nine lookups, so the exception names the first view that
    // failed. For example, if the amount views, the dismiss view and images 0 and 1 resolve but
    // envelope_img_2_iv does not, id equals R.id.envelope_img_2_iv when the block breaks, and
    // images 3 and 4 and envelope_rl are never searched.
    missingId: {
      id = R.id.envelope_amount_ll;
      LinearLayout envelopeAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (envelopeAmountLl == null) {
        break missingId;
      }

      id = R.id.envelope_amount_tv;
      TextView envelopeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeAmountTv == null) {
        break missingId;
      }

      id = R.id.envelope_dismiss_btn;
      TextView envelopeDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDismissBtn == null) {
        break missingId;
      }

      id = R.id.envelope_img_0_iv;
      ImageView envelopeImg0Iv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeImg0Iv == null) {
        break missingId;
      }

      id = R.id.envelope_img_1_iv;
      ImageView envelopeImg1Iv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeImg1Iv == null) {
        break missingId;
      }

      id = R.id.envelope_img_2_iv;
      ImageView envelopeImg2Iv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeImg2Iv == null) {
        break missingId;
      }

      id = R.id.envelope_img_3_iv;
      ImageView envelopeImg3Iv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeImg3Iv == null) {
        break missingId;
      }

      id = R.id.envelope_img_4_iv;
      ImageView envelopeImg4Iv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeImg4Iv == null) {
        break missingId;
      }

      id = R.id.envelope_rl;
      RelativeLayout envelopeRl = ViewBindings.findChildViewById(rootView, id);
      if (envelopeRl == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogEnvelopeShowBinding((RelativeLayout) rootView, envelopeAmountLl,
          envelopeAmountTv, envelopeDismissBtn, envelopeImg0Iv, envelopeImg1Iv, envelopeImg2Iv,
          envelopeImg3Iv, envelopeImg4Iv, envelopeRl);
    }
    // getResourceName gives the package:type/entry form of id, which identifies the missing view
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
