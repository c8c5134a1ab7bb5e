/*
 * Wraps the item_home_goods_recycler layout in typed fields for the views callers need. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up seven required
 * children by id and builds the binding through the private constructor only if every one is
 * found. Callers then read the views through the public final fields and get the top view from
 * getRoot.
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

public final class ItemHomeGoodsRecyclerBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so a layout whose top view is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final LinearLayout llStashName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStashName;

  private ItemHomeGoodsRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsSpec, @NonNull LinearLayout llStashName, @NonNull TextView tvDate,
      @NonNull TextView tvNum, @NonNull TextView tvStashName) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsSpec = goodsSpec;
    this.llStashName = llStashName;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvStashName = tvStashName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the new view gets layout params that suit it. Inflating with
    // attach set to true would return the parent instead of the new view, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_home_goods_recycler, parent, false);
    // If this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.goods_image;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id, so a missing view takes the break below instead of throwing here.
      YLCircleImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        // Breaking out of the block skips the return and falls through to the throw, with id still
        // holding this view's id.
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      TextView goodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.ll_stash_name;
      LinearLayout llStashName = ViewBindings.findChildViewById(rootView, id);
      if (llStashName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_stash_name;
      TextView tvStashName = ViewBindings.findChildViewById(rootView, id);
      if (tvStashName == null) {
        break missingId;
      }

      return new ItemHomeGoodsRecyclerBinding((LinearLayout) rootView, goodsImage, goodsName,
          goodsSpec, llStashName, tvDate, tvNum, tvStashName);
    }
    // The lookups run in the order written, so only the first missing view is reported. For
    // example, if goods_name and tv_date are both absent, id is R.id.goods_name, and
    // getResourceName gives that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
