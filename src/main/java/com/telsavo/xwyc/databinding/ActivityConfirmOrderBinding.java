/*
 * Gives typed access to the twelve views of the activity_confirm_order layout, under a
 * LinearLayout root. Each inflate method creates the tree from that layout, attaches it to the
 * parent by hand if asked, and passes the root to bind. bind looks up every id below the root in
 * declaration order and constructs the holder only when all twelve are found. A single missing
 * view aborts binding with a NullPointerException naming that view, so a layout edit that drops or
 * renames one of these ids fails when binding, not later on first use of the field.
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

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editContentEt;

  @NonNull
  public final ImageView igGoodsPic;

  @NonNull
  public final LinearLayout llSelectAdd;

  /**
   * tvGoodsInNum through tvUserinfo are eight separate TextViews, each bound to its own id; none
   * is optional.
   */
  @NonNull
  public final TextView tvGoodsInNum;

  @NonNull
  public final TextView tvGoodsJf;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsYf;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvShopAdd;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUserinfo;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText editContentEt, @NonNull ImageView igGoodsPic,
      @NonNull LinearLayout llSelectAdd, @NonNull TextView tvGoodsInNum, @NonNull TextView tvGoodsJf,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvGoodsYf, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvShopAdd, @NonNull TextView tvShopName, @NonNull TextView tvUserinfo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editContentEt = editContentEt;
    this.igGoodsPic = igGoodsPic;
    this.llSelectAdd = llSelectAdd;
    this.tvGoodsInNum = tvGoodsInNum;
    this.tvGoodsJf = tvGoodsJf;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsYf = tvGoodsYf;
    this.tvOrderNumber = tvOrderNumber;
    this.tvShopAdd = tvShopAdd;
    this.tvShopName = tvShopName;
    this.tvUserinfo = tvUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and remains detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind gets the layout's root rather than the parent it was
    // added to.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a break carries out the id of the view that
    // failed. Later ids are not checked once one fails.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_content_et;
      EditText editContentEt = ViewBindings.findChildViewById(rootView, id);
      if (editContentEt == null) {
        break missingId;
      }

      id = R.id.ig_goods_pic;
      ImageView igGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (igGoodsPic == null) {
        break missingId;
      }

      // ll_select_add is a LinearLayout container, so the lookup also succeeds if the layout
      // declares a subclass of LinearLayout under that id.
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

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_add;
      TextView tvShopAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAdd == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_userinfo;
      TextView tvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfo == null) {
        break missingId;
      }

      // Every reference is non-null here. The cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, btnSave, editContentEt,
          igGoodsPic, llSelectAdd, tvGoodsInNum, tvGoodsJf, tvGoodsTitle, tvGoodsYf, tvOrderNumber,
          tvShopAdd, tvShopName, tvUserinfo);
    }
    // The reported name carries the package and type prefix, for example
    // com.telsavo.xwyc:id/tv_userinfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
