/*
 * Binds the item_search_shop_list layout, rooted in a LinearLayout, to five child views: a
 * YLCircleImageView and four TextViews. The inflate overloads create the view and pass it to bind.
 * bind finds the children in field order and constructs the binding only if all are present. The
 * first missing child ends the search, and a NullPointerException reports its resource name, so
 * callers never receive a binding with an absent field.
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

public final class ItemSearchShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as YLCircleImageView, so the view with ID goods_image must be of that class for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView tvUnit;

  private ItemSearchShopListBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView marketPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.marketPrice = marketPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params go unresolved and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below runs when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShopListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    // id always equals the last ID tried, so a break reports that child: if marketPrice is absent,
    // the image, name and num lookups succeed and the exception names marketPrice.
    missingId: {
      id = R.id.goods_image;
      // A view with this ID but of another class causes ClassCastException from the generic lookup
      // rather than the missing-view exception.
      YLCircleImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.marketPrice;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The constructor is positional with four TextViews in a row, so their order must match the
      // fields; the cast requires a LinearLayout root.
      return new ItemSearchShopListBinding((LinearLayout) rootView, goodsImage, goodsName, goodsNum,
          marketPrice, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
