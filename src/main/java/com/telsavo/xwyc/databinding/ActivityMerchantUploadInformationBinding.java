/*
 * Binds the merchant upload information screen's layout to typed view references so callers can
 * reach each input field, image, section and button without their own lookups. Callers use one of
 * the two inflate methods or bind an already inflated view; both paths end in bind, which finds
 * every required child by id and hands them all to the private constructor. After bind returns,
 * every public field is non-null and refers to a view inside the same root. If any required view
 * is missing, bind throws instead of returning a partial binding.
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

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

/**
 * Instances are only built by bind, so holding one means the full set of views below was found
 * under a single LinearLayout root.
 */
public final class ActivityMerchantUploadInformationBinding implements ViewBinding {
  /**
   * The top view passed to bind, stored so getRoot can return it; the public field main refers to
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text input fields found in the layout by id; each is read or filled by screen code through
   * this reference rather than by repeated lookups.
   */
  @NonNull
  public final EditText etBusinessScope;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etEnterpriseAddress;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final EditText etLegalBankNo;

  @NonNull
  public final EditText etLegalBankUsername;

  @NonNull
  public final EditText etLegalIdcardAddress;

  @NonNull
  public final EditText etLegalIdcardNo;

  @NonNull
  public final EditText etLegalMobile;

  @NonNull
  public final EditText etLegalUsername;

  @NonNull
  public final EditText etStoreOperatorEmail;

  /**
   * Image views for the pictures shown in the form, with two separate views ivCorporatePayCredit
   * and ivCorporatePayCredit1 that have their own ids.
   */
  @NonNull
  public final ImageView ivCorporatePayCredit;

  @NonNull
  public final ImageView ivCorporatePayCredit1;

  @NonNull
  public final ImageView ivLegalBankBackend;

  @NonNull
  public final ImageView ivLegalBankFrontend;

  @NonNull
  public final ImageView ivLegalIdcardBackend;

  @NonNull
  public final ImageView ivLegalIdcardFrontend;

  @NonNull
  public final ImageView ivPermit;

  /**
   * Container layouts that group parts of the form, so code can change a whole group at once, for
   * example its visibility.
   */
  @NonNull
  public final LinearLayout llCorporatePay;

  @NonNull
  public final LinearLayout llLegalBank;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlCorporateBank;

  @NonNull
  public final RelativeLayout rlCorporateBank1;

  @NonNull
  public final RelativeLayout rlLegalBank;

  /**
   * Title bar widget from the layout, found by the id titleBar like the other views.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Plain TextView fields, for text that code sets or for views that act as tap targets.
   */
  @NonNull
  public final TextView tvBusinessEndDate;

  @NonNull
  public final TextView tvBusinessStartDate;

  @NonNull
  public final TextView tvCorporateBank;

  @NonNull
  public final TextView tvCorporateBankArea;

  /**
   * These five fields are typed EditText even though they share the tv prefix of the TextView
   * fields, so they take editable input.
   */
  @NonNull
  public final EditText tvCorporateBankDeposit;

  @NonNull
  public final EditText tvCorporateBankId;

  @NonNull
  public final EditText tvCorporateBankMobile;

  @NonNull
  public final EditText tvCorporateBankName;

  @NonNull
  public final EditText tvCorporateBankNo;

  @NonNull
  public final TextView tvLegalBank;

  @NonNull
  public final TextView tvLegalBankArea;

  @NonNull
  public final EditText tvLegalBankDeposit;

  @NonNull
  public final EditText tvLegalBankId;

  @NonNull
  public final EditText tvLegalBankMobile;

  @NonNull
  public final TextView tvLegalIdcardEndDate;

  @NonNull
  public final TextView tvLegalIdcardLongDate;

  @NonNull
  public final TextView tvLegalIdcardStartDate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvProvince;

  /**
   * Views typed only as the base View class, so only generic View operations are available on them
   * without a cast.
   */
  @NonNull
  public final View vwCorporateBank;

  @NonNull
  public final View vwLegalBank;

  /**
   * Private, so only bind can call it; it takes one argument per field in the same order as the
   * field list and stores each without checks, because bind has already rejected nulls.
   */
  private ActivityMerchantUploadInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBusinessScope, @NonNull EditText etCreditCode,
      @NonNull EditText etEnterpriseAddress, @NonNull EditText etEnterpriseName,
      @NonNull EditText etLegalBankNo, @NonNull EditText etLegalBankUsername,
      @NonNull EditText etLegalIdcardAddress, @NonNull EditText etLegalIdcardNo,
      @NonNull EditText etLegalMobile, @NonNull EditText etLegalUsername,
      @NonNull EditText etStoreOperatorEmail, @NonNull ImageView ivCorporatePayCredit,
      @NonNull ImageView ivCorporatePayCredit1, @NonNull ImageView ivLegalBankBackend,
      @NonNull ImageView ivLegalBankFrontend, @NonNull ImageView ivLegalIdcardBackend,
      @NonNull ImageView ivLegalIdcardFrontend, @NonNull ImageView ivPermit,
      @NonNull LinearLayout llCorporatePay, @NonNull LinearLayout llLegalBank,
      @NonNull LinearLayout main, @NonNull RelativeLayout rlCorporateBank,
      @NonNull RelativeLayout rlCorporateBank1, @NonNull RelativeLayout rlLegalBank,
      @NonNull TitleBar titleBar, @NonNull TextView tvBusinessEndDate,
      @NonNull TextView tvBusinessStartDate, @NonNull TextView tvCorporateBank,
      @NonNull TextView tvCorporateBankArea, @NonNull EditText tvCorporateBankDeposit,
      @NonNull EditText tvCorporateBankId, @NonNull EditText tvCorporateBankMobile,
      @NonNull EditText tvCorporateBankName, @NonNull EditText tvCorporateBankNo,
      @NonNull TextView tvLegalBank, @NonNull TextView tvLegalBankArea,
      @NonNull EditText tvLegalBankDeposit, @NonNull EditText tvLegalBankId,
      @NonNull EditText tvLegalBankMobile, @NonNull TextView tvLegalIdcardEndDate,
      @NonNull TextView tvLegalIdcardLongDate, @NonNull TextView tvLegalIdcardStartDate,
      @NonNull TextView tvNext, @NonNull TextView tvPrevious, @NonNull TextView tvProvince,
      @NonNull View vwCorporateBank, @NonNull View vwLegalBank) {
    // Plain field assignments; argument order here must match the call at the end of bind, since
    // several parameters share a type and a swap would not fail to compile.
    this.rootView = rootView;
    this.etBusinessScope = etBusinessScope;
    this.etCreditCode = etCreditCode;
    this.etEnterpriseAddress = etEnterpriseAddress;
    this.etEnterpriseName = etEnterpriseName;
    this.etLegalBankNo = etLegalBankNo;
    this.etLegalBankUsername = etLegalBankUsername;
    this.etLegalIdcardAddress = etLegalIdcardAddress;
    this.etLegalIdcardNo = etLegalIdcardNo;
    this.etLegalMobile = etLegalMobile;
    this.etLegalUsername = etLegalUsername;
    this.etStoreOperatorEmail = etStoreOperatorEmail;
    this.ivCorporatePayCredit = ivCorporatePayCredit;
    this.ivCorporatePayCredit1 = ivCorporatePayCredit1;
    this.ivLegalBankBackend = ivLegalBankBackend;
    this.ivLegalBankFrontend = ivLegalBankFrontend;
    this.ivLegalIdcardBackend = ivLegalIdcardBackend;
    this.ivLegalIdcardFrontend = ivLegalIdcardFrontend;
    this.ivPermit = ivPermit;
    this.llCorporatePay = llCorporatePay;
    this.llLegalBank = llLegalBank;
    this.main = main;
    this.rlCorporateBank = rlCorporateBank;
    this.rlCorporateBank1 = rlCorporateBank1;
    this.rlLegalBank = rlLegalBank;
    this.titleBar = titleBar;
    this.tvBusinessEndDate = tvBusinessEndDate;
    this.tvBusinessStartDate = tvBusinessStartDate;
    this.tvCorporateBank = tvCorporateBank;
    this.tvCorporateBankArea = tvCorporateBankArea;
    this.tvCorporateBankDeposit = tvCorporateBankDeposit;
    this.tvCorporateBankId = tvCorporateBankId;
    this.tvCorporateBankMobile = tvCorporateBankMobile;
    this.tvCorporateBankName = tvCorporateBankName;
    this.tvCorporateBankNo = tvCorporateBankNo;
    this.tvLegalBank = tvLegalBank;
    this.tvLegalBankArea = tvLegalBankArea;
    this.tvLegalBankDeposit = tvLegalBankDeposit;
    this.tvLegalBankId = tvLegalBankId;
    this.tvLegalBankMobile = tvLegalBankMobile;
    this.tvLegalIdcardEndDate = tvLegalIdcardEndDate;
    this.tvLegalIdcardLongDate = tvLegalIdcardLongDate;
    this.tvLegalIdcardStartDate = tvLegalIdcardStartDate;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvProvince = tvProvince;
    this.vwCorporateBank = vwCorporateBank;
    this.vwLegalBank = vwLegalBank;
  }

  /**
   * Returns the LinearLayout handed to bind, which is the view to pass to setContentView or to add
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the new view tree
   * stands alone until the caller places it.
   */
  @NonNull
  public static ActivityMerchantUploadInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; if attachToParent is true, parent must not be null, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static ActivityMerchantUploadInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attaching is always false here, so layout parameters
    // can be worked out from the parent while adding happens separately below.
    View root = inflater.inflate(R.layout.activity_merchant_upload_information, parent, false);
    // Adding only when asked keeps the one-argument inflate and the parent-without-attach case
    // from changing any existing view group.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so the missing-view check in bind also covers views
    // created here.
    return bind(root);
  }

  /**
   * Finds each required child of rootView in a fixed order and returns a binding, or throws a
   * NullPointerException that names the first id it could not find.
   */
  @NonNull
  public static ActivityMerchantUploadInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup leaves this labeled block early; falling out of it reaches the error code
    // below, while success returns from inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, if et_credit_code is absent, id is R.id.et_credit_code when the error is
      // built.
      id = R.id.et_business_scope;
      // Searches the view tree under rootView for this id; the result is cast to the declared
      // type, so a view of the wrong type fails with ClassCastException rather than the null
      // check.
      EditText etBusinessScope = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id; the lookups that follow are
      // skipped.
      if (etBusinessScope == null) {
        break missingId;
      }

      // Same pattern for every remaining view: set id, look up, break on null; only the first
      // missing view is reported even if several are absent.
      id = R.id.et_credit_code;
      EditText etCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.et_enterprise_address;
      EditText etEnterpriseAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpriseAddress == null) {
        break missingId;
      }

      id = R.id.et_enterprise_name;
      EditText etEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpriseName == null) {
        break missingId;
      }

      id = R.id.etLegalBankNo;
      EditText etLegalBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etLegalBankNo == null) {
        break missingId;
      }

      id = R.id.etLegalBankUsername;
      EditText etLegalBankUsername = ViewBindings.findChildViewById(rootView, id);
      if (etLegalBankUsername == null) {
        break missingId;
      }

      id = R.id.etLegalIdcardAddress;
      EditText etLegalIdcardAddress = ViewBindings.findChildViewById(rootView, id);
      if (etLegalIdcardAddress == null) {
        break missingId;
      }

      id = R.id.etLegalIdcardNo;
      EditText etLegalIdcardNo = ViewBindings.findChildViewById(rootView, id);
      if (etLegalIdcardNo == null) {
        break missingId;
      }

      id = R.id.etLegalMobile;
      EditText etLegalMobile = ViewBindings.findChildViewById(rootView, id);
      if (etLegalMobile == null) {
        break missingId;
      }

      id = R.id.et_legal_username;
      EditText etLegalUsername = ViewBindings.findChildViewById(rootView, id);
      if (etLegalUsername == null) {
        break missingId;
      }

      id = R.id.etStoreOperatorEmail;
      EditText etStoreOperatorEmail = ViewBindings.findChildViewById(rootView, id);
      if (etStoreOperatorEmail == null) {
        break missingId;
      }

      id = R.id.ivCorporatePayCredit;
      ImageView ivCorporatePayCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCorporatePayCredit == null) {
        break missingId;
      }

      id = R.id.ivCorporatePayCredit1;
      ImageView ivCorporatePayCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCorporatePayCredit1 == null) {
        break missingId;
      }

      id = R.id.ivLegalBankBackend;
      ImageView ivLegalBankBackend = ViewBindings.findChildViewById(rootView, id);
      if (ivLegalBankBackend == null) {
        break missingId;
      }

      id = R.id.ivLegalBankFrontend;
      ImageView ivLegalBankFrontend = ViewBindings.findChildViewById(rootView, id);
      if (ivLegalBankFrontend == null) {
        break missingId;
      }

      id = R.id.ivLegalIdcardBackend;
      ImageView ivLegalIdcardBackend = ViewBindings.findChildViewById(rootView, id);
      if (ivLegalIdcardBackend == null) {
        break missingId;
      }

      id = R.id.ivLegalIdcardFrontend;
      ImageView ivLegalIdcardFrontend = ViewBindings.findChildViewById(rootView, id);
      if (ivLegalIdcardFrontend == null) {
        break missingId;
      }

      id = R.id.ivPermit;
      ImageView ivPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivPermit == null) {
        break missingId;
      }

      id = R.id.llCorporatePay;
      LinearLayout llCorporatePay = ViewBindings.findChildViewById(rootView, id);
      if (llCorporatePay == null) {
        break missingId;
      }

      id = R.id.llLegalBank;
      LinearLayout llLegalBank = ViewBindings.findChildViewById(rootView, id);
      if (llLegalBank == null) {
        break missingId;
      }

      // The root itself stands in for main with no lookup, so a root that is not a LinearLayout
      // fails here with ClassCastException, after all earlier lookups succeeded.
      LinearLayout main = (LinearLayout) rootView;

      // Lookups continue after main in the same order as the fields, keeping the error report tied
      // to the first absent id in that order.
      id = R.id.rl_corporate_bank;
      RelativeLayout rlCorporateBank = ViewBindings.findChildViewById(rootView, id);
      if (rlCorporateBank == null) {
        break missingId;
      }

      id = R.id.rlCorporateBank1;
      RelativeLayout rlCorporateBank1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCorporateBank1 == null) {
        break missingId;
      }

      id = R.id.rl_legal_bank;
      RelativeLayout rlLegalBank = ViewBindings.findChildViewById(rootView, id);
      if (rlLegalBank == null) {
        break missingId;
      }

      // The title bar is required like the rest; a layout without the id titleBar fails binding
      // here.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBusinessEndDate;
      TextView tvBusinessEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessEndDate == null) {
        break missingId;
      }

      id = R.id.tvBusinessStartDate;
      TextView tvBusinessStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessStartDate == null) {
        break missingId;
      }

      id = R.id.tvCorporateBank;
      TextView tvCorporateBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateBank == null) {
        break missingId;
      }

      id = R.id.tvCorporateBankArea;
      TextView tvCorporateBankArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateBankArea == null) {
        break missingId;
      }

      id = R.id.tvCorporateBankDeposit;
      EditText tvCorporateBankDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateBankDeposit == null) {
        break missingId;
      }

      id = R.id.tvCorporateBankId;
      EditText tvCorporateBankId = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateBankId == null) {
        break missingId;
      }

      id = R.id.tvCorporateBankMobile;
      EditText tvCorporateBankMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateBankMobile == null) {
        break missingId;
      }

      id = R.id.tvCorporateBankName;
      EditText tvCorporateBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateBankName == null) {
        break missingId;
      }

      id = R.id.tvCorporateBankNo;
      EditText tvCorporateBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateBankNo == null) {
        break missingId;
      }

      id = R.id.tvLegalBank;
      TextView tvLegalBank = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalBank == null) {
        break missingId;
      }

      id = R.id.tvLegalBankArea;
      TextView tvLegalBankArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalBankArea == null) {
        break missingId;
      }

      id = R.id.tvLegalBankDeposit;
      EditText tvLegalBankDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalBankDeposit == null) {
        break missingId;
      }

      id = R.id.tvLegalBankId;
      EditText tvLegalBankId = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalBankId == null) {
        break missingId;
      }

      id = R.id.tvLegalBankMobile;
      EditText tvLegalBankMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalBankMobile == null) {
        break missingId;
      }

      id = R.id.tvLegalIdcardEndDate;
      TextView tvLegalIdcardEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalIdcardEndDate == null) {
        break missingId;
      }

      id = R.id.tvLegalIdcardLongDate;
      TextView tvLegalIdcardLongDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalIdcardLongDate == null) {
        break missingId;
      }

      id = R.id.tvLegalIdcardStartDate;
      TextView tvLegalIdcardStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalIdcardStartDate == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.vw_corporate_bank;
      View vwCorporateBank = ViewBindings.findChildViewById(rootView, id);
      if (vwCorporateBank == null) {
        break missingId;
      }

      id = R.id.vw_legal_bank;
      View vwLegalBank = ViewBindings.findChildViewById(rootView, id);
      if (vwLegalBank == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null; rootView is cast
      // again to fit the rootView field.
      return new ActivityMerchantUploadInformationBinding((LinearLayout) rootView, etBusinessScope,
          etCreditCode, etEnterpriseAddress, etEnterpriseName, etLegalBankNo, etLegalBankUsername,
          etLegalIdcardAddress, etLegalIdcardNo, etLegalMobile, etLegalUsername,
          etStoreOperatorEmail, ivCorporatePayCredit, ivCorporatePayCredit1, ivLegalBankBackend,
          ivLegalBankFrontend, ivLegalIdcardBackend, ivLegalIdcardFrontend, ivPermit,
          llCorporatePay, llLegalBank, main, rlCorporateBank, rlCorporateBank1, rlLegalBank,
          titleBar, tvBusinessEndDate, tvBusinessStartDate, tvCorporateBank, tvCorporateBankArea,
          tvCorporateBankDeposit, tvCorporateBankId, tvCorporateBankMobile, tvCorporateBankName,
          tvCorporateBankNo, tvLegalBank, tvLegalBankArea, tvLegalBankDeposit, tvLegalBankId,
          tvLegalBankMobile, tvLegalIdcardEndDate, tvLegalIdcardLongDate, tvLegalIdcardStartDate,
          tvNext, tvPrevious, tvProvince, vwCorporateBank, vwLegalBank);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // shows which view was absent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException and the message is the fixed prefix joined to the
    // resource name, for example the name ending in id/et_credit_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
