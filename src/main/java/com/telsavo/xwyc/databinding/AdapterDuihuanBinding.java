/*
 * Binds the adapter_duihuan layout, a LinearLayout root with an ImageView and three TextViews. The
 * three-argument inflate with attachToParent false returns a root that is unattached but still
 * carries layout params built from parent. That is the form a container that adds views itself,
 * such as a RecyclerView, needs. bind then resolves the four children and builds the binding.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class AdapterDuihuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igGoodsPic;

  @NonNull
  public final TextView tvGoodsInNum;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvGoodsTitle;

  private AdapterDuihuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView igGoodsPic,
      @NonNull TextView tvGoodsInNum, @NonNull TextView tvGoodsMoney,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.igGoodsPic = igGoodsPic;
    this.tvGoodsInNum = tvGoodsInNum;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_duihuan, parent, false);
    // If attachToParent is true, the root gets a parent here, and adding it to another group
    // afterwards fails, because a view can have only one parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDuihuanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first one missing is reported by id.
    int id;
    missingId: {
      id = R.id.ig_goods_pic;
      ImageView igGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (igGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_in_num;
      TextView tvGoodsInNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInNum == null) {
        break missingId;
      }

      // tv_goods_in_num and tv_goods_money are both TextView, so if their ids were swapped in the
      // layout the binding would still succeed and the values would only appear in the wrong
      // place.
      id = R.id.tv_goods_money;
      TextView tvGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      return new AdapterDuihuanBinding((LinearLayout) rootView, igGoodsPic, tvGoodsInNum,
          tvGoodsMoney, tvGoodsTitle);
    }
    // For example, if the picture and tv_goods_in_num resolve but tv_goods_money is absent, id
    // still holds tv_goods_money and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
