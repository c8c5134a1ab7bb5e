/*
 * Binds the item_my_small_personal_shop_list layout to typed view references. An inflate call
 * builds the view tree, bind looks up fifteen child views by id, and the private constructor
 * stores them in public final fields that callers use directly. The row's root comes back through
 * getRoot. Lookups run in a fixed order, and the first one that finds nothing stops binding with a
 * NullPointerException naming that id, so a binding that gets built holds every view.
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

public final class ItemMySmallPersonalShopListBinding implements ViewBinding {
  /**
   * Holds the row's root view. bind casts the view it is given to LinearLayout, so the layout's
   * top element must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvUp;

  /**
   * Only bind calls this, and only after all fifteen lookups returned non-null views; that is what
   * keeps the NonNull marks on the fields true.
   */
  private ItemMySmallPersonalShopListBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsType, @NonNull LinearLayout llBottom, @NonNull TextView tvCommission,
      @NonNull TextView tvDelete, @NonNull TextView tvDown, @NonNull TextView tvEdit,
      @NonNull TextView tvIntegral, @NonNull TextView tvPrice, @NonNull TextView tvReason,
      @NonNull TextView tvSale, @NonNull TextView tvSoldOut, @NonNull TextView tvStatusText,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsType = goodsType;
    this.llBottom = llBottom;
    this.tvCommission = tvCommission;
    this.tvDelete = tvDelete;
    this.tvDown = tvDown;
    this.tvEdit = tvEdit;
    this.tvIntegral = tvIntegral;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvSale = tvSale;
    this.tvSoldOut = tvSoldOut;
    this.tvStatusText = tvStatusText;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached.
   */
  @NonNull
  public static ItemMySmallPersonalShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySmallPersonalShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row's own root, because with true the inflater
    // returns the parent instead, and bind would then search and cast the wrong view. The parent
    // is still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.item_my_small_personal_shop_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids, not only one made by inflate.
   */
  @NonNull
  public static ItemMySmallPersonalShopListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // one that failed. The block ends in a return, so control reaches the throw below only through
    // a break.
    missingId: {
      // Lookups run in this order and only the first missing view is reported. For example, if
      // tv_reason and tv_up are both absent, the ten views before tv_reason are found, id is left
      // at R.id.tv_reason, and the error names tv_reason.
      id = R.id.goods_image;
      YLCircleImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_type;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. This cast is what requires a LinearLayout root.
      return new ItemMySmallPersonalShopListBinding((LinearLayout) rootView, goodsImage, goodsName,
          goodsType, llBottom, tvCommission, tvDelete, tvDown, tvEdit, tvIntegral, tvPrice,
          tvReason, tvSale, tvSoldOut, tvStatusText, tvUp);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
