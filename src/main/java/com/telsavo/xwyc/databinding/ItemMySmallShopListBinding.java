/*
 * Binds the item_my_small_shop_list layout to typed view references, with the same fifteen views
 * and the same id order as the personal shop list binding. An inflate call creates the tree, bind
 * finds each child by id, and the private constructor keeps the results in public final fields.
 * getRoot returns the LinearLayout root. If any lookup finds nothing, binding stops at that id
 * with a NullPointerException, and no binding object is made.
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

public final class ItemMySmallShopListBinding implements ViewBinding {
  /**
   * The root that bind receives, cast to LinearLayout. A layout whose top element is another type
   * fails with ClassCastException in bind.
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
   * Private, so bind is the only way to build an instance, and bind calls it only once every field
   * value is known to be non-null.
   */
  private ItemMySmallShopListBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ItemMySmallShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is sized without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySmallShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the row itself and not the parent.
    // bind needs that row view to find the children and to cast the root.
    View root = inflater.inflate(R.layout.item_my_small_shop_list, parent, false);
    // parent must be non-null here because addView is called on it. Attaching happens before bind,
    // so the lookups run on the row either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view built some other way, as long as its tree has each required id.
   */
  @NonNull
  public static ItemMySmallShopListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the id that was just tried.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, missing goods_name and tv_sale together reports goods_name, the second lookup.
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

      // Only reached after all fifteen views were found. The LinearLayout cast happens here, after
      // the lookups.
      return new ItemMySmallShopListBinding((LinearLayout) rootView, goodsImage, goodsName,
          goodsType, llBottom, tvCommission, tvDelete, tvDown, tvEdit, tvIntegral, tvPrice,
          tvReason, tvSale, tvSoldOut, tvStatusText, tvUp);
    }
    // Converts the failing id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
