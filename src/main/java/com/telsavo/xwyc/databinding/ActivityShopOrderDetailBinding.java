/*
 * Connects the order-detail layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by ID in the order the
 * fields are declared and passes all of them to the private constructor. The constructor is
 * private, so an instance exists only after a bind that found every child. Each field is final and
 * set once, so when the layout changes, its IDs and view classes must stay in step with the
 * lookups here. A view whose class doesn't match its declared type fails with ClassCastException,
 * not with the missing-view exception.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

/**
 * Holds the views of R.layout.activity_shop_order_detail: the LinearLayout root plus forty required
 * children. bind throws before constructing an instance if any of them is missing, so no public
 * field is ever null. The IDs and types it shares with activity_shop_return_order_detail
 * (etLogisticsNo, ivGood, llLogisticsDetail, recycler, tv_logi_no, tv_no_data and others) are the
 * same as in ActivityShopReturnOrderDetailBinding.
 */
public final class ActivityShopOrderDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that class; getRoot returns
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field declared as an editable view; every other text field is a plain TextView.
   */
  @NonNull
  public final EditText etLogisticsNo;

  @NonNull
  public final ImageView ivCopy;

  /**
   * The layout element at ivGood must be a YLCircleImageView or a subclass; a plain ImageView at
   * that ID passes the null check in bind and then fails the cast.
   */
  @NonNull
  public final YLCircleImageView ivGood;

  @NonNull
  public final LinearLayout llLogistics;

  /**
   * Declared as LinearLayoutCompat, unlike the other ll fields. LinearLayoutCompat extends
   * ViewGroup, not LinearLayout, so changing the layout element to a LinearLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llLogisticsDetail;

  @NonNull
  public final LinearLayout llLogisticsNo;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llSendTime;

  @NonNull
  public final LinearLayout llSureTime;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llVendor;

  /**
   * Bound from R.id.recycler. Sibling bindings in this package bind a list from R.id.recyclerView
   * instead, so the two IDs aren't interchangeable.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * TitleBar comes from a library, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvInvoiceMobile;

  @NonNull
  public final TextView tvInvoiceName;

  /**
   * Bound from the snake_case ID tv_logi_no. The field name is camelCase, but the lookup in bind
   * must use the resource ID as written.
   */
  @NonNull
  public final TextView tvLogiNo;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvMobile;

  /**
   * Bound from tv_no_data. Like tv_logi_no, this ID is mixed with camelCase IDs such as
   * tvLogistics in the same layout.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNum;

  /**
   * Bound from tv_order_no, while its neighbour tvOrderNoCopy uses a camelCase ID. Renaming either
   * ID in the layout needs the matching change in bind.
   */
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoCopy;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeNo;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSend;

  /**
   * Bound from tv_send_time, though the wrapper llSendTime and the sibling tvSureTime use
   * camelCase IDs.
   */
  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSureTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Bound from tv_user_name, while the enclosing row llUserName uses a camelCase ID.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Last of the forty children; its lookup is the final check before bind constructs the binding.
   */
  @NonNull
  public final TextView tvVendor;

  /**
   * The parameter order matches both the field order and the lookup order in bind. Many parameters
   * share the TextView type, so swapping two of them still compiles but wires the wrong views to
   * the fields.
   */
  private ActivityShopOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLogisticsNo, @NonNull ImageView ivCopy, @NonNull YLCircleImageView ivGood,
      @NonNull LinearLayout llLogistics, @NonNull LinearLayoutCompat llLogisticsDetail,
      @NonNull LinearLayout llLogisticsNo, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llSendTime, @NonNull LinearLayout llSureTime,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llVendor,
      @NonNull RecyclerView recycler, @NonNull TitleBar titleBar, @NonNull TextView tvAdress,
      @NonNull TextView tvCreateDate, @NonNull TextView tvGoodName,
      @NonNull TextView tvInvoiceMobile, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvLogiNo, @NonNull TextView tvLogistics, @NonNull TextView tvMobile,
      @NonNull TextView tvNoData, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoCopy, @NonNull TextView tvPayTime, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceNum, @NonNull TextView tvRealName, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeNo, @NonNull TextView tvReturn, @NonNull TextView tvSend,
      @NonNull TextView tvSendTime, @NonNull TextView tvSureTime, @NonNull TextView tvUser,
      @NonNull TextView tvUserName, @NonNull TextView tvVendor) {
    // Stored without checks; bind has already ensured each argument is non-null and of its
    // declared type.
    this.rootView = rootView;
    this.etLogisticsNo = etLogisticsNo;
    this.ivCopy = ivCopy;
    this.ivGood = ivGood;
    this.llLogistics = llLogistics;
    this.llLogisticsDetail = llLogisticsDetail;
    this.llLogisticsNo = llLogisticsNo;
    this.llMobile = llMobile;
    this.llRecharge = llRecharge;
    this.llSend = llSend;
    this.llSendTime = llSendTime;
    this.llSureTime = llSureTime;
    this.llUserName = llUserName;
    this.llVendor = llVendor;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvAdress = tvAdress;
    this.tvCreateDate = tvCreateDate;
    this.tvGoodName = tvGoodName;
    this.tvInvoiceMobile = tvInvoiceMobile;
    this.tvInvoiceName = tvInvoiceName;
    this.tvLogiNo = tvLogiNo;
    this.tvLogistics = tvLogistics;
    this.tvMobile = tvMobile;
    this.tvNoData = tvNoData;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoCopy = tvOrderNoCopy;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvPriceNum = tvPriceNum;
    this.tvRealName = tvRealName;
    this.tvRecharge = tvRecharge;
    this.tvRechargeNo = tvRechargeNo;
    this.tvReturn = tvReturn;
    this.tvSend = tvSend;
    this.tvSendTime = tvSendTime;
    this.tvSureTime = tvSureTime;
    this.tvUser = tvUser;
    this.tvUserName = tvUserName;
    this.tvVendor = tvVendor;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object each call; a new tree comes only from another inflate.
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root gets no layout params from a parent, and it
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points end in the same bind checks.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root manually, so the returned binding's
   * root is the inflated layout root and not the parent.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    // When attachToParent is true, the root is appended with addView(View), which places it after
    // the parent's existing children.
    if (attachToParent) {
      // The root is attached before bind checks its children. If a view is missing, bind throws,
      // but the root stays in the parent.
      parent.addView(root);
    }
    // Both inflate paths finish here, so an instance is always produced by bind.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere. A missing view ends in an exception, never
   * in a null return or a partly filled binding.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block, and its ID is reported below.
    int id;
    // A break skips the return at the end of the block. At that point id still holds the ID of the
    // lookup that failed, and the code after the block reads it.
    missingId: {
      // etLogisticsNo is read with getText, so it must be an EditText or a subclass.
      id = R.id.etLogisticsNo;
      // The lookup's generic result is checked against the declared local type when it is
      // assigned. A found view of the wrong class throws ClassCastException here, before the null
      // check.
      EditText etLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsNo == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivGood;
      YLCircleImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.llLogistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.llLogisticsDetail;
      // This lookup assigns to LinearLayoutCompat. An element that is a LinearLayout has no such
      // superclass and throws at this assignment.
      LinearLayoutCompat llLogisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsDetail == null) {
        break missingId;
      }

      id = R.id.llLogisticsNo;
      LinearLayout llLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsNo == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.llSendTime;
      LinearLayout llSendTime = ViewBindings.findChildViewById(rootView, id);
      if (llSendTime == null) {
        break missingId;
      }

      id = R.id.llSureTime;
      LinearLayout llSureTime = ViewBindings.findChildViewById(rootView, id);
      if (llSureTime == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.llVendor;
      LinearLayout llVendor = ViewBindings.findChildViewById(rootView, id);
      if (llVendor == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvInvoiceMobile;
      TextView tvInvoiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMobile == null) {
        break missingId;
      }

      id = R.id.tvInvoiceName;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      // Lookups run in field order. If both tv_logi_no and tv_no_data are missing, only tv_logi_no
      // is reported, because the first break ends the search.
      id = R.id.tv_logi_no;
      TextView tvLogiNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogiNo == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Still reached only after all fourteen non-text views and the first seven text views before
      // it have been found.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNoCopy;
      TextView tvOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoCopy == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceNum;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeNo;
      TextView tvRechargeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNo == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvSureTime;
      TextView tvSureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSureTime == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Passing this check means all forty required children were found and each matched its
      // declared class.
      id = R.id.tvVendor;
      TextView tvVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvVendor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityShopOrderDetailBinding((LinearLayout) rootView, etLogisticsNo, ivCopy,
          ivGood, llLogistics, llLogisticsDetail, llLogisticsNo, llMobile, llRecharge, llSend,
          llSendTime, llSureTime, llUserName, llVendor, recycler, titleBar, tvAdress, tvCreateDate,
          tvGoodName, tvInvoiceMobile, tvInvoiceName, tvLogiNo, tvLogistics, tvMobile, tvNoData,
          tvNum, tvOrderNo, tvOrderNoCopy, tvPayTime, tvPrice, tvPriceNum, tvRealName, tvRecharge,
          tvRechargeNo, tvReturn, tvSend, tvSendTime, tvSureTime, tvUser, tvUserName, tvVendor);
    }
    // getResourceName returns the full name in package:type/entry form, e.g.
    // com.telsavo.xwyc:id/tvVendor, so the message names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches only IllegalStateException or
    // ClassCastException won't catch it; the message reads e.g. "Missing required view with ID:
    // com.telsavo.xwyc:id/tvVendor".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
