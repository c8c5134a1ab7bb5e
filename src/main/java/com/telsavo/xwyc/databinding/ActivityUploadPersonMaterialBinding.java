/*
 * Gives typed access to the thirteen child views of the activity_upload_person_material layout.
 * These are four EditText inputs, four image views, a submit button, a TitleBar and three
 * TextViews. The inflate overloads build the layout and delegate to bind, which finds each child
 * by id in a fixed order. The binding is constructed only when all children are present. A missing
 * child aborts the whole bind with a NullPointerException carrying that child's resource name, so
 * a partly filled binding is never returned.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

/**
 * Field names are camelCase forms of the layout ids, so R.id.et_idcard_no maps to etIdcardNo,
 * while ids such as ivCardCorporate keep their spelling unchanged.
 */
public final class ActivityUploadPersonMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAdvantage;

  @NonNull
  public final EditText etIdcardAddress;

  @NonNull
  public final EditText etIdcardNo;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivCardCorporate;

  /**
   * This field is typed as YLCircleImageView, unlike ivCardCorporate and ivCardFrontend3, so bind
   * assigns the generic lookup result to that class. A layout view of another type fails with
   * ClassCastException at that assignment instead of taking the missing-id path.
   */
  @NonNull
  public final YLCircleImageView ivCardFrontend1;

  @NonNull
  public final YLCircleImageView ivCardFrontend2;

  @NonNull
  public final ImageView ivCardFrontend3;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIdcardEndDate;

  @NonNull
  public final TextView tvIdcardStartDate;

  @NonNull
  public final TextView tvLegalIdcardLongDate;

  private ActivityUploadPersonMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAdvantage, @NonNull EditText etIdcardAddress,
      @NonNull EditText etIdcardNo, @NonNull EditText etUsername,
      @NonNull ImageView ivCardCorporate, @NonNull YLCircleImageView ivCardFrontend1,
      @NonNull YLCircleImageView ivCardFrontend2, @NonNull ImageView ivCardFrontend3,
      @NonNull AppCompatButton submit, @NonNull TitleBar titleBar, @NonNull TextView tvIdcardEndDate,
      @NonNull TextView tvIdcardStartDate, @NonNull TextView tvLegalIdcardLongDate) {
    this.rootView = rootView;
    this.etAdvantage = etAdvantage;
    this.etIdcardAddress = etIdcardAddress;
    this.etIdcardNo = etIdcardNo;
    this.etUsername = etUsername;
    this.ivCardCorporate = ivCardCorporate;
    this.ivCardFrontend1 = ivCardFrontend1;
    this.ivCardFrontend2 = ivCardFrontend2;
    this.ivCardFrontend3 = ivCardFrontend3;
    this.submit = submit;
    this.titleBar = titleBar;
    this.tvIdcardEndDate = tvIdcardEndDate;
    this.tvIdcardStartDate = tvIdcardStartDate;
    this.tvLegalIdcardLongDate = tvLegalIdcardLongDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPersonMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPersonMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored during inflation so that the returned root is the inflated view
    // itself rather than the parent; it is attached afterwards when asked.
    View root = inflater.inflate(R.layout.activity_upload_person_material, parent, false);
    // The single-argument overload passes a null parent with false; a caller passing true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPersonMaterialBinding bind(@NonNull View rootView) {
    // Holds the id looked up last; the failure path reads it to report which child was missing.
    int id;
    // Each lookup breaks out of this block on null and so skips the constructor. The block
    // otherwise ends in a return, so the exception below is reached only through such a break.
    missingId: {
      // The order of these lookups decides which id is reported. If both et_advantage and submit
      // were missing, the message would name et_advantage, because it is checked first.
      id = R.id.et_advantage;
      EditText etAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (etAdvantage == null) {
        break missingId;
      }

      id = R.id.et_idcard_address;
      EditText etIdcardAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardAddress == null) {
        break missingId;
      }

      id = R.id.et_idcard_no;
      EditText etIdcardNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardNo == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivCardCorporate;
      ImageView ivCardCorporate = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCorporate == null) {
        break missingId;
      }

      id = R.id.ivCardFrontend1;
      YLCircleImageView ivCardFrontend1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFrontend1 == null) {
        break missingId;
      }

      id = R.id.ivCardFrontend2;
      YLCircleImageView ivCardFrontend2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFrontend2 == null) {
        break missingId;
      }

      id = R.id.ivCardFrontend3;
      ImageView ivCardFrontend3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFrontend3 == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvIdcardEndDate;
      TextView tvIdcardEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardEndDate == null) {
        break missingId;
      }

      id = R.id.tvIdcardStartDate;
      TextView tvIdcardStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardStartDate == null) {
        break missingId;
      }

      id = R.id.tvLegalIdcardLongDate;
      TextView tvLegalIdcardLongDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalIdcardLongDate == null) {
        break missingId;
      }

      // This line is reached only after all thirteen checks pass, and the root cast requires the
      // layout's top element to be a RelativeLayout.
      return new ActivityUploadPersonMaterialBinding((RelativeLayout) rootView, etAdvantage,
          etIdcardAddress, etIdcardNo, etUsername, ivCardCorporate, ivCardFrontend1,
          ivCardFrontend2, ivCardFrontend3, submit, titleBar, tvIdcardEndDate, tvIdcardStartDate,
          tvLegalIdcardLongDate);
    }
    // getResourceName gives the package-qualified name of the id, such as
    // com.telsavo.xwyc:id/submit, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
