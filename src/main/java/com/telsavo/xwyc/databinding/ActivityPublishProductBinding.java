/*
 * Binds the root LinearLayout of the activity_publish_product layout and 49 required child views
 * to public final fields: text inputs, image views, row containers, lists and labels. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up every
 * child by ID in a fixed order and calls the private constructor only when all of them are found.
 * The first lookup that returns null ends the search and becomes a NullPointerException naming
 * that ID. A caller therefore gets a complete binding or an exception, never a partly filled one,
 * and the fields never change after construction.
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

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;

/**
 * Instances are created only through bind, because the constructor is private and both inflate
 * overloads end in bind. Every field is therefore non-null once an object exists.
 */
public final class ActivityPublishProductBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that class. It is kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is the camelCase form of its layout ID, so et_describe becomes etDescribe,
   * while an ID already in camelCase, such as etLogisticsNo, keeps its spelling. Renaming an ID in
   * the layout means renaming the field, its lookup and the constructor argument together.
   */
  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etLogisticsNo;

  @NonNull
  public final EditText etMarketPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final ClearEditText etTitle;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final YLCircleImageView ivPermit;

  @NonNull
  public final ImageView ivProduce;

  @NonNull
  public final YLCircleImageView ivReal;

  @NonNull
  public final ImageView ivReal1;

  @NonNull
  public final ImageView ivSample;

  /**
   * Sixteen LinearLayout fields follow. Pairs such as llReal and llReal1, or llSample and
   * llSample1, are separate IDs, each looked up on its own, so both of each pair must exist in the
   * layout.
   */
  @NonNull
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout llAptitude;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llLogisticsNo;

  @NonNull
  public final LinearLayout llProduce;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final LinearLayout llReal1;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llSample;

  @NonNull
  public final LinearLayout llSample1;

  @NonNull
  public final TextView refuseReason;

  /**
   * The binding only locates these six RecyclerView instances. It attaches no adapter or layout
   * manager to any of them.
   */
  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvReal;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final RecyclerView rvTrademark;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleSize;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAdressMobile;

  @NonNull
  public final TextView tvAdressName;

  @NonNull
  public final TextView tvAptitude;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvPermit;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes the root and the 49 child views by position, in the same order as the fields. Long runs
   * of parameters share a type, such as the EditText, LinearLayout and TextView runs, so swapping
   * two arguments in the call from bind would still compile but put the wrong view in a field.
   */
  private ActivityPublishProductBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull EditText etLogisticsNo,
      @NonNull EditText etMarketPrice, @NonNull EditText etPrice, @NonNull EditText etStock,
      @NonNull ClearEditText etTitle, @NonNull ImageView ivBusiness,
      @NonNull YLCircleImageView ivPermit, @NonNull ImageView ivProduce,
      @NonNull YLCircleImageView ivReal, @NonNull ImageView ivReal1, @NonNull ImageView ivSample,
      @NonNull LinearLayout llAdress, @NonNull LinearLayout llAptitude,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llClassify,
      @NonNull LinearLayout llFreight, @NonNull LinearLayout llGoods, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llLogistics, @NonNull LinearLayout llLogisticsNo,
      @NonNull LinearLayout llProduce, @NonNull LinearLayout llReal, @NonNull LinearLayout llReal1,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llReturn,
      @NonNull LinearLayout llSample, @NonNull LinearLayout llSample1,
      @NonNull TextView refuseReason, @NonNull RecyclerView rvBanner,
      @NonNull RecyclerView rvCertificate, @NonNull RecyclerView rvDetails,
      @NonNull RecyclerView rvReal, @NonNull RecyclerView rvReport,
      @NonNull RecyclerView rvTrademark, @NonNull TitleBar titleBar, @NonNull TextView titleSize,
      @NonNull TextView tvAdress, @NonNull TextView tvAdressMobile, @NonNull TextView tvAdressName,
      @NonNull TextView tvAptitude, @NonNull TextView tvClassify, @NonNull TextView tvFreight,
      @NonNull TextView tvGoods, @NonNull TextView tvLogistics, @NonNull TextView tvPermit,
      @NonNull TextView tvReturn, @NonNull TextView tvSample, @NonNull TextView tvSave) {
    // Plain assignments with no null checks. Non-null values rest on bind, which reaches this
    // constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etLogisticsNo = etLogisticsNo;
    this.etMarketPrice = etMarketPrice;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.etTitle = etTitle;
    this.ivBusiness = ivBusiness;
    this.ivPermit = ivPermit;
    this.ivProduce = ivProduce;
    this.ivReal = ivReal;
    this.ivReal1 = ivReal1;
    this.ivSample = ivSample;
    this.llAdress = llAdress;
    this.llAptitude = llAptitude;
    this.llBusiness = llBusiness;
    this.llClassify = llClassify;
    this.llFreight = llFreight;
    this.llGoods = llGoods;
    this.llInfo = llInfo;
    this.llLogistics = llLogistics;
    this.llLogisticsNo = llLogisticsNo;
    this.llProduce = llProduce;
    this.llReal = llReal;
    this.llReal1 = llReal1;
    this.llReason = llReason;
    this.llReturn = llReturn;
    this.llSample = llSample;
    this.llSample1 = llSample1;
    this.refuseReason = refuseReason;
    this.rvBanner = rvBanner;
    this.rvCertificate = rvCertificate;
    this.rvDetails = rvDetails;
    this.rvReal = rvReal;
    this.rvReport = rvReport;
    this.rvTrademark = rvTrademark;
    this.titleBar = titleBar;
    this.titleSize = titleSize;
    this.tvAdress = tvAdress;
    this.tvAdressMobile = tvAdressMobile;
    this.tvAdressName = tvAdressName;
    this.tvAptitude = tvAptitude;
    this.tvClassify = tvClassify;
    this.tvFreight = tvFreight;
    this.tvGoods = tvGoods;
    this.tvLogistics = tvLogistics;
    this.tvPermit = tvPermit;
    this.tvReturn = tvReturn;
    this.tvSample = tvSample;
    this.tvSave = tvSave;
  }

  /**
   * Returns the exact view object that bind received, already cast to LinearLayout, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's XML layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityPublishProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller inflate into an existing container, with the same all-or-nothing lookup as bind.
   */
  @NonNull
  public static ActivityPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below. Passing parent still lets
    // the inflater build layout parameters that suit that parent's type.
    View root = inflater.inflate(R.layout.activity_publish_product, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required ID fails here with the NullPointerException built at the
    // end of bind.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. rootView must be a LinearLayout and must
   * contain all 49 IDs, otherwise a ClassCastException or the NullPointerException below results.
   */
  @NonNull
  public static ActivityPublishProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Control can leave this labeled block only through a break, because its final statement
    // returns. So the lines after the block run only on failure.
    missingId: {
      // id is set before each lookup, not after, so at a break it names exactly the view that was
      // not found. For example, if et_describe is present but etLogisticsNo is absent, the second
      // check breaks with id equal to R.id.etLogisticsNo.
      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.etLogisticsNo;
      EditText etLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsNo == null) {
        break missingId;
      }

      id = R.id.et_market_price;
      EditText etMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMarketPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.et_title;
      // The generic lookup result is cast to ClearEditText on assignment. A plain EditText under
      // et_title would throw ClassCastException here instead of breaking to the error path.
      ClearEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBusiness;
      ImageView ivBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.ivPermit;
      // The same type rule applies here: ivPermit, and ivReal below, need a YLCircleImageView in
      // the layout, while ivReal1 and ivSample accept any ImageView.
      YLCircleImageView ivPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivPermit == null) {
        break missingId;
      }

      id = R.id.ivProduce;
      ImageView ivProduce = ViewBindings.findChildViewById(rootView, id);
      if (ivProduce == null) {
        break missingId;
      }

      id = R.id.ivReal;
      YLCircleImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.ivReal1;
      ImageView ivReal1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReal1 == null) {
        break missingId;
      }

      id = R.id.ivSample;
      ImageView ivSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.llAdress;
      LinearLayout llAdress = ViewBindings.findChildViewById(rootView, id);
      if (llAdress == null) {
        break missingId;
      }

      id = R.id.llAptitude;
      LinearLayout llAptitude = ViewBindings.findChildViewById(rootView, id);
      if (llAptitude == null) {
        break missingId;
      }

      id = R.id.llBusiness;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_freight;
      LinearLayout llFreight = ViewBindings.findChildViewById(rootView, id);
      if (llFreight == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llLogistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.llLogisticsNo;
      LinearLayout llLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsNo == null) {
        break missingId;
      }

      id = R.id.llProduce;
      LinearLayout llProduce = ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.llReal;
      LinearLayout llReal = ViewBindings.findChildViewById(rootView, id);
      if (llReal == null) {
        break missingId;
      }

      id = R.id.llReal1;
      LinearLayout llReal1 = ViewBindings.findChildViewById(rootView, id);
      if (llReal1 == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llSample;
      LinearLayout llSample = ViewBindings.findChildViewById(rootView, id);
      if (llSample == null) {
        break missingId;
      }

      id = R.id.llSample1;
      LinearLayout llSample1 = ViewBindings.findChildViewById(rootView, id);
      if (llSample1 == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      TextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_certificate;
      RecyclerView rvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rvCertificate == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rv_real;
      RecyclerView rvReal = ViewBindings.findChildViewById(rootView, id);
      if (rvReal == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.rv_trademark;
      RecyclerView rvTrademark = ViewBindings.findChildViewById(rootView, id);
      if (rvTrademark == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_size;
      TextView titleSize = ViewBindings.findChildViewById(rootView, id);
      if (titleSize == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvAdressMobile;
      TextView tvAdressMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAdressMobile == null) {
        break missingId;
      }

      id = R.id.tvAdressName;
      TextView tvAdressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdressName == null) {
        break missingId;
      }

      id = R.id.tvAptitude;
      TextView tvAptitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAptitude == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvPermit;
      TextView tvPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvPermit == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvSample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // This is the last of the 49 lookups. Once tvSave is found, every local holds a non-null
      // view and control falls through to the constructor call.
      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass. A root of another type that
      // holds every ID therefore throws ClassCastException here, not the NullPointerException
      // below.
      return new ActivityPublishProductBinding((LinearLayout) rootView, etDescribe, etLogisticsNo,
          etMarketPrice, etPrice, etStock, etTitle, ivBusiness, ivPermit, ivProduce, ivReal, ivReal1,
          ivSample, llAdress, llAptitude, llBusiness, llClassify, llFreight, llGoods, llInfo,
          llLogistics, llLogisticsNo, llProduce, llReal, llReal1, llReason, llReturn, llSample,
          llSample1, refuseReason, rvBanner, rvCertificate, rvDetails, rvReal, rvReport, rvTrademark,
          titleBar, titleSize, tvAdress, tvAdressMobile, tvAdressName, tvAptitude, tvClassify,
          tvFreight, tvGoods, tvLogistics, tvPermit, tvReturn, tvSample, tvSave);
    }
    // Turns the numeric ID back into its full resource name, in the form package:type/entry, such
    // as com.telsavo.xwyc:id/et_price, so the message shows the layout ID rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // With et_price missing, the message reads "Missing required view with ID:
    // com.telsavo.xwyc:id/et_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
