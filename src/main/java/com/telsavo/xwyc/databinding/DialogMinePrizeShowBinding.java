/*
 * Binds the dialog_mine_prize_show layout, a RelativeLayout root holding eleven required children:
 * two nested layouts, five ImageViews and four TextViews. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each child by ID in declaration order and stops at the
 * first one missing. Only when all eleven are found does it call the private constructor, so every
 * public field of a binding is non-null. The binding only holds these references; setting text or
 * images is left to callers, which reach the root through getRoot.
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

public final class DialogMinePrizeShowBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A container that is also exposed on its own, separate from the TextViews found inside the same
   * tree.
   */
  @NonNull
  public final LinearLayout envelopeAmountLl;

  @NonNull
  public final TextView envelopeAmountTv;

  @NonNull
  public final TextView envelopeDismissBtn;

  /**
   * One of five ImageViews, envelopeImg0Iv through envelopeImg4Iv, each bound to its own ID; they
   * are separate fields, not an array, so adding a sixth needs a new field, lookup and constructor
   * argument.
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
   * A RelativeLayout child distinct from the root; bind looks it up by envelope_rl rather than
   * taking it from the root cast.
   */
  @NonNull
  public final RelativeLayout envelopeRl;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textUnit;

  /**
   * Private; the eleven arguments arrive already checked for null by bind, in the same order as
   * the lookups.
   */
  private DialogMinePrizeShowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout envelopeAmountLl, @NonNull TextView envelopeAmountTv,
      @NonNull TextView envelopeDismissBtn, @NonNull ImageView envelopeImg0Iv,
      @NonNull ImageView envelopeImg1Iv, @NonNull ImageView envelopeImg2Iv,
      @NonNull ImageView envelopeImg3Iv, @NonNull ImageView envelopeImg4Iv,
      @NonNull RelativeLayout envelopeRl, @NonNull TextView textType, @NonNull TextView textUnit) {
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
    this.textType = textType;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinePrizeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinePrizeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and bind works on it directly
    // whether or not attaching follows.
    View root = inflater.inflate(R.layout.dialog_mine_prize_show, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinePrizeShowBinding bind(@NonNull View rootView) {
    // Set before each of the eleven searches so that, after a break, it holds the ID that failed.
    int id;
    // The labeled block lets all eleven checks share one error path; success always leaves through
    // the return at the end of the block.
    missingId: {
      id = R.id.envelope_amount_ll;
      // findChildViewById searches all descendants, so a view nested inside envelope_rl or
      // envelope_amount_ll is still found from rootView.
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

      // textType and textUnit use mixed-case IDs, so R.id.textType and R.id.textUnit must match
      // the layout spelling exactly.
      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every lookup has
      // succeeded.
      return new DialogMinePrizeShowBinding((RelativeLayout) rootView, envelopeAmountLl,
          envelopeAmountTv, envelopeDismissBtn, envelopeImg0Iv, envelopeImg1Iv, envelopeImg2Iv,
          envelopeImg3Iv, envelopeImg4Iv, envelopeRl, textType, textUnit);
    }
    // Example: if the first ten views are found but textUnit is not, id is R.id.textUnit and the
    // message ends with a name of the form package:id/textUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
