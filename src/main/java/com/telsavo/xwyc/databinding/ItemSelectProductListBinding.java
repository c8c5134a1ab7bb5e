/*
 * Holds typed references to the views of the item_select_product_list layout under a LinearLayout
 * root. inflate builds the layout from the resource, optionally adds it to a parent, and passes
 * the root to bind; bind can also be called alone on a root that was inflated elsewhere. bind
 * looks up all ten required children by id and constructs the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemSelectProductListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose LinearLayout return type spares callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView integral;

  @NonNull
  public final ImageView ivSelectProductImgItem1;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final TextView tvSelectProductItemAdd;

  private ItemSelectProductListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commission, @NonNull YLCircleImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView integral,
      @NonNull ImageView ivSelectProductImgItem1, @NonNull RelativeLayout llBottom,
      @NonNull TextView price, @NonNull TextView sale, @NonNull TextView supplierName,
      @NonNull TextView tvSelectProductItemAdd) {
    this.rootView = rootView;
    this.commission = commission;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.integral = integral;
    this.ivSelectProductImgItem1 = ivSelectProductImgItem1;
    this.llBottom = llBottom;
    this.price = price;
    this.sale = sale;
    this.supplierName = supplierName;
    this.tvSelectProductItemAdd = tvSelectProductItemAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root has no layout params taken from a parent until
   * a caller adds it somewhere.
   */
  @NonNull
  public static ItemSelectProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // inflated root itself is returned. The next step does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the failing view. Example: if
      // commission and goods_image are found but goods_name is absent, the third check breaks with
      // id equal to R.id.goods_name, and the seven later ids are never looked up.
      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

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

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.iv_select_product_img_item_1;
      ImageView ivSelectProductImgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProductImgItem1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.supplier_name;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }

      id = R.id.tv_select_product_item_add;
      TextView tvSelectProductItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductItemAdd == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemSelectProductListBinding((LinearLayout) rootView, commission, goodsImage,
          goodsName, integral, ivSelectProductImgItem1, llBottom, price, sale, supplierName,
          tvSelectProductItemAdd);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
