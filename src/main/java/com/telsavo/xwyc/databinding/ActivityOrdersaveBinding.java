/*
 * Binds the activity_ordersave layout to ten typed views: eight TextViews, an EditText, an
 * ImageView and a nested LinearLayout. All views are required. Both inflate overloads hand the
 * inflated root to bind. bind checks the views one by one in a fixed order and builds the
 * immutable binding only when all ten are found. Otherwise it throws, naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ActivityOrdersaveBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from bind's cast, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView rather than a Button; only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editContentEt;

  @NonNull
  public final ImageView igGoodsPic;

  /**
   * A LinearLayout inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout llSelectAdd;

  @NonNull
  public final TextView tvGoodsInNum;

  @NonNull
  public final TextView tvGoodsJf;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsYf;

  @NonNull
  public final TextView tvShopAdd;

  @NonNull
  public final TextView tvUserinfo;

  /**
   * Called only by bind with views that are all non-null.
   */
  private ActivityOrdersaveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText editContentEt, @NonNull ImageView igGoodsPic,
      @NonNull LinearLayout llSelectAdd, @NonNull TextView tvGoodsInNum,
      @NonNull TextView tvGoodsJf, @NonNull TextView tvGoodsTitle, @NonNull TextView tvGoodsYf,
      @NonNull TextView tvShopAdd, @NonNull TextView tvUserinfo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editContentEt = editContentEt;
    this.igGoodsPic = igGoodsPic;
    this.llSelectAdd = llSelectAdd;
    this.tvGoodsInNum = tvGoodsInNum;
    this.tvGoodsJf = tvGoodsJf;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsYf = tvGoodsYf;
    this.tvShopAdd = tvShopAdd;
    this.tvUserinfo = tvUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's own root, which bind must receive.
    // Parent, if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_ordersave, parent, false);
    // A true flag with a null parent fails at addView; callers must pair the two.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersaveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block to the error path below. Skipping the return
    // guarantees that a binding is never built with a missing view.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_content_et;
      // Each result is cast to its declared type as it is assigned. A view with the right ID but a
      // different class throws ClassCastException instead of being treated as missing.
      EditText editContentEt = ViewBindings.findChildViewById(rootView, id);
      if (editContentEt == null) {
        break missingId;
      }

      id = R.id.ig_goods_pic;
      ImageView igGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (igGoodsPic == null) {
        break missingId;
      }

      id = R.id.ll_select_add;
      LinearLayout llSelectAdd = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_in_num;
      TextView tvGoodsInNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInNum == null) {
        break missingId;
      }

      // For example, if tv_goods_jf is absent, id holds R.id.tv_goods_jf when the break happens.
      // The last four lookups are skipped, and the message names tv_goods_jf.
      id = R.id.tv_goods_jf;
      TextView tvGoodsJf = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsJf == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_yf;
      TextView tvGoodsYf = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsYf == null) {
        break missingId;
      }

      id = R.id.tv_shop_add;
      TextView tvShopAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAdd == null) {
        break missingId;
      }

      id = R.id.tv_userinfo;
      TextView tvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfo == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root class throws ClassCastException here.
      return new ActivityOrdersaveBinding((LinearLayout) rootView, btnSave, editContentEt,
          igGoodsPic, llSelectAdd, tvGoodsInNum, tvGoodsJf, tvGoodsTitle, tvGoodsYf, tvShopAdd,
          tvUserinfo);
    }
    // id still holds the first failing ID. getResourceName converts it to a package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
