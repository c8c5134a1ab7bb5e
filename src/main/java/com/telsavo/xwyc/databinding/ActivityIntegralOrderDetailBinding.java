/*
 * Wraps a detail layout of sixteen required child views under a LinearLayout root. It covers text
 * fields for order data, an image, three clickable or waiting containers, and a copy action. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up the children one
 * by one. bind stops at the first absent child and throws, naming that child's resource. An
 * instance therefore exists only when every field holds a view, and callers never need null checks
 * on them.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ActivityIntegralOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it from its argument, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final LinearLayout llOnclick;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout rlOnclick;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvIndexNum;

  @NonNull
  public final TextView tvIndexState;

  @NonNull
  public final TextView tvIndexTime;

  @NonNull
  public final TextView tvIndexTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind after all sixteen lookups have succeeded. Each
   * argument is stored unchanged in the field of the same name.
   */
  private ActivityIntegralOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createDate, @NonNull YLCircleImageView ivIndexImg,
      @NonNull LinearLayout llOnclick, @NonNull LinearLayout llWait, @NonNull TextView orderNo,
      @NonNull TextView payPrice, @NonNull TextView remark, @NonNull LinearLayout rlOnclick,
      @NonNull TextView tvAddress, @NonNull TextView tvCopy, @NonNull TextView tvIndexNum,
      @NonNull TextView tvIndexState, @NonNull TextView tvIndexTime, @NonNull TextView tvIndexTitle,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.createDate = createDate;
    this.ivIndexImg = ivIndexImg;
    this.llOnclick = llOnclick;
    this.llWait = llWait;
    this.orderNo = orderNo;
    this.payPrice = payPrice;
    this.remark = remark;
    this.rlOnclick = rlOnclick;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvIndexNum = tvIndexNum;
    this.tvIndexState = tvIndexState;
    this.tvIndexTime = tvIndexTime;
    this.tvIndexTitle = tvIndexTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the view given to bind, which is the value to pass to setContentView or to add to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment. The root then gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityIntegralOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it.
    // Attachment is deferred so this call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_integral_order_detail, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralOrderDetailBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported after the block.
    int id;
    // Worked example: if create_date and iv_index_img resolve but llOnclick does not, id still
    // holds R.id.llOnclick when the break runs. The thirteen later lookups are then skipped, so
    // any further absent children show up one at a time.
    missingId: {
      id = R.id.create_date;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.llOnclick;
      LinearLayout llOnclick = ViewBindings.findChildViewById(rootView, id);
      if (llOnclick == null) {
        break missingId;
      }

      id = R.id.llWait;
      LinearLayout llWait = ViewBindings.findChildViewById(rootView, id);
      if (llWait == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rlOnclick;
      LinearLayout rlOnclick = ViewBindings.findChildViewById(rootView, id);
      if (rlOnclick == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_index_num;
      TextView tvIndexNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNum == null) {
        break missingId;
      }

      id = R.id.tv_index_state;
      TextView tvIndexState = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexState == null) {
        break missingId;
      }

      id = R.id.tv_index_time;
      TextView tvIndexTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTime == null) {
        break missingId;
      }

      id = R.id.tv_index_title;
      TextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. A root that is not a LinearLayout
      // fails this cast with ClassCastException instead of the exception below.
      return new ActivityIntegralOrderDetailBinding((LinearLayout) rootView, createDate, ivIndexImg,
          llOnclick, llWait, orderNo, payPrice, remark, rlOnclick, tvAddress, tvCopy, tvIndexNum,
          tvIndexState, tvIndexTime, tvIndexTitle, tvName, tvPhone);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, not a checked exception, so callers of bind and inflate are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
