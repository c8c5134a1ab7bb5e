/*
 * Turns the inflated activity_user_info1 layout into a typed holder for its views. inflate
 * inflates without attaching, optionally adds the root to a parent, and then hands it to bind.
 * bind fetches seventeen children one after another, records each ID before its lookup, and builds
 * the instance only when none are missing. The fields are final references into that single
 * hierarchy, and the class keeps no other state.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

/**
 * Holds the views of R.layout.activity_user_info1: the LinearLayout root plus 17 required children.
 * bind throws before constructing an instance if any of them is missing, so no public field is ever
 * null.
 */
public final class ActivityUserInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNickname;

  @NonNull
  public final EditText edSignature;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadImageTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMineTitleBarImg2;

  /**
   * rlClick1 through rlClick5 are five separate required rows; the layout must contain all five,
   * or bind fails at the first one missing.
   */
  @NonNull
  public final RelativeLayout rlClick1;

  @NonNull
  public final RelativeLayout rlClick2;

  @NonNull
  public final RelativeLayout rlClick3;

  @NonNull
  public final RelativeLayout rlClick4;

  @NonNull
  public final RelativeLayout rlClick5;

  /**
   * This field is looked up as R.id.rl_head, and tvAddress and tvSex use tv_address and tv_sex, so
   * these field names do not match their layout IDs letter for letter; search the XML by the
   * snake-case IDs.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, with the views it has already checked; the parameter order must match
   * the argument list at the return in bind, since several neighbours share a type and a swap
   * would still compile.
   */
  private ActivityUserInfo1Binding(@NonNull LinearLayout rootView, @NonNull EditText edNickname,
      @NonNull EditText edSignature, @NonNull ImageView ivBack, @NonNull ImageView ivHeadImageTitle,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMineTitleBarImg2, @NonNull RelativeLayout
      rlClick1, @NonNull RelativeLayout rlClick2, @NonNull RelativeLayout rlClick3, @NonNull
      RelativeLayout rlClick4, @NonNull RelativeLayout rlClick5, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvAddress, @NonNull TextView tvSave, @NonNull TextView tvSex, @NonNull
      TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.edNickname = edNickname;
    this.edSignature = edSignature;
    this.ivBack = ivBack;
    this.ivHeadImageTitle = ivHeadImageTitle;
    this.ivIcon = ivIcon;
    this.ivMineTitleBarImg2 = ivMineTitleBarImg2;
    this.rlClick1 = rlClick1;
    this.rlClick2 = rlClick2;
    this.rlClick3 = rlClick3;
    this.rlClick4 = rlClick4;
    this.rlClick5 = rlClick5;
    this.rlHead = rlHead;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only; the root is
    // attached separately below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after addView has already run, leaving the root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfo1Binding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block, and its ID is reported below.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the view that
      // failed; reorder the steps and a different ID is reported when several are missing.
      id = R.id.edNickname;
      // The result is cast to EditText here, so a view with this ID but a different class throws
      // ClassCastException rather than breaking out of the block.
      EditText edNickname = ViewBindings.findChildViewById(rootView, id);
      if (edNickname == null) {
        break missingId;
      }

      id = R.id.edSignature;
      EditText edSignature = ViewBindings.findChildViewById(rootView, id);
      if (edSignature == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeadImageTitle;
      ImageView ivHeadImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImageTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMineTitleBarImg2;
      ImageView ivMineTitleBarImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTitleBarImg2 == null) {
        break missingId;
      }

      id = R.id.rlClick1;
      RelativeLayout rlClick1 = ViewBindings.findChildViewById(rootView, id);
      if (rlClick1 == null) {
        break missingId;
      }

      id = R.id.rlClick2;
      RelativeLayout rlClick2 = ViewBindings.findChildViewById(rootView, id);
      if (rlClick2 == null) {
        break missingId;
      }

      id = R.id.rlClick3;
      RelativeLayout rlClick3 = ViewBindings.findChildViewById(rootView, id);
      if (rlClick3 == null) {
        break missingId;
      }

      id = R.id.rlClick4;
      RelativeLayout rlClick4 = ViewBindings.findChildViewById(rootView, id);
      if (rlClick4 == null) {
        break missingId;
      }

      id = R.id.rlClick5;
      RelativeLayout rlClick5 = ViewBindings.findChildViewById(rootView, id);
      if (rlClick5 == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException
      // here, after all seventeen lookups have passed.
      return new ActivityUserInfo1Binding((LinearLayout) rootView, edNickname, edSignature, ivBack,
          ivHeadImageTitle, ivIcon, ivMineTitleBarImg2, rlClick1, rlClick2, rlClick3, rlClick4,
          rlClick5, rlHead, tvAddress, tvSave, tvSex, tvTime, tvTips);
    }
    // Reached only through a break, with id holding the first missing ID; getResourceName turns it
    // into a package:type/entry string, or throws Resources.NotFoundException if the ID is not in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
