/*
 * Binds the item_integral_order layout to fourteen final fields: a YLCircleImageView, two
 * LinearLayouts, ten TextViews and a plain View. inflate passes the inflated root to bind, which
 * looks each child up by ID in declared order. bind constructs the binding only when all fourteen
 * children are present. A missing child stops the lookup and raises a NullPointerException naming
 * its ID, so a partly bound instance is never returned. Once built, the binding holds the same
 * views for its lifetime.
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

public final class ItemIntegralOrderBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before it is stored here, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final LinearLayout llIndexBtn;

  /**
   * Declared as LinearLayout, so the view with ID rlOnclick must be a LinearLayout or subclass;
   * any other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout rlOnclick;

  @NonNull
  public final TextView tvIndexAfter;

  @NonNull
  public final TextView tvIndexCancel;

  @NonNull
  public final TextView tvIndexEvaluate;

  @NonNull
  public final TextView tvIndexLogistics;

  @NonNull
  public final TextView tvIndexNum;

  @NonNull
  public final TextView tvIndexPay;

  @NonNull
  public final TextView tvIndexReceive;

  @NonNull
  public final TextView tvIndexState;

  @NonNull
  public final TextView tvIndexTime;

  @NonNull
  public final TextView tvIndexTitle;

  /**
   * Typed only as View, so the element with ID view_line may be of any view class.
   */
  @NonNull
  public final View viewLine;

  private ItemIntegralOrderBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivIndexImg, @NonNull LinearLayout llIndexBtn,
      @NonNull LinearLayout rlOnclick, @NonNull TextView tvIndexAfter,
      @NonNull TextView tvIndexCancel, @NonNull TextView tvIndexEvaluate,
      @NonNull TextView tvIndexLogistics, @NonNull TextView tvIndexNum, @NonNull TextView tvIndexPay,
      @NonNull TextView tvIndexReceive, @NonNull TextView tvIndexState, @NonNull TextView tvIndexTime,
      @NonNull TextView tvIndexTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIndexImg = ivIndexImg;
    this.llIndexBtn = llIndexBtn;
    this.rlOnclick = rlOnclick;
    this.tvIndexAfter = tvIndexAfter;
    this.tvIndexCancel = tvIndexCancel;
    this.tvIndexEvaluate = tvIndexEvaluate;
    this.tvIndexLogistics = tvIndexLogistics;
    this.tvIndexNum = tvIndexNum;
    this.tvIndexPay = tvIndexPay;
    this.tvIndexReceive = tvIndexReceive;
    this.tvIndexState = tvIndexState;
    this.tvIndexTime = tvIndexTime;
    this.tvIndexTitle = tvIndexTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root receives no layout parameters from its layout_ attributes
    // until a container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item root as the returned view; attaching follows only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_integral_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the first absent view; with
    // tv_index_pay missing, eight lookups succeed and the message names tv_index_pay.
    missingId: {
      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.ll_index_btn;
      LinearLayout llIndexBtn = ViewBindings.findChildViewById(rootView, id);
      if (llIndexBtn == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is camelCase, so it must match the layout's android:id
      // spelling exactly.
      id = R.id.rlOnclick;
      LinearLayout rlOnclick = ViewBindings.findChildViewById(rootView, id);
      if (rlOnclick == null) {
        break missingId;
      }

      id = R.id.tv_index_after;
      TextView tvIndexAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexAfter == null) {
        break missingId;
      }

      id = R.id.tv_index_cancel;
      TextView tvIndexCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCancel == null) {
        break missingId;
      }

      id = R.id.tv_index_evaluate;
      TextView tvIndexEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_index_logistics;
      TextView tvIndexLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLogistics == null) {
        break missingId;
      }

      id = R.id.tv_index_num;
      TextView tvIndexNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNum == null) {
        break missingId;
      }

      id = R.id.tv_index_pay;
      TextView tvIndexPay = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPay == null) {
        break missingId;
      }

      id = R.id.tv_index_receive;
      TextView tvIndexReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexReceive == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Ten TextView arguments are adjacent here, so their order must follow the constructor's
      // parameters; a swap still compiles but binds the wrong views.
      return new ItemIntegralOrderBinding((LinearLayout) rootView, ivIndexImg, llIndexBtn,
          rlOnclick, tvIndexAfter, tvIndexCancel, tvIndexEvaluate, tvIndexLogistics, tvIndexNum,
          tvIndexPay, tvIndexReceive, tvIndexState, tvIndexTime, tvIndexTitle, viewLine);
    }
    // getResourceName yields the package:type/entry form, so the message identifies exactly which
    // ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
