/*
 * Binds the dialog_goodstypes layout by resolving its nine required children into final fields
 * once, at bind time. The inflate overloads inflate the layout and then delegate to bind, and
 * getRoot returns the top-level ConstraintLayout. Eight of the child IDs are the same R.id
 * constants used by the dialog_goods binding; only tv_goods_title replaces tv_goods_price. Each
 * lookup runs only inside the view tree passed to bind, so the shared IDs cannot collide between
 * the two layouts.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class DialogGoodstypesBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by every getRoot call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView igGoodsPic;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView reduce;

  @NonNull
  public final TextView tvGoodsJf;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNumTitle;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private DialogGoodstypesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull TextView btnSave, @NonNull ImageView close, @NonNull ImageView igGoodsPic,
      @NonNull TextView num, @NonNull TextView reduce, @NonNull TextView tvGoodsJf,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvNumTitle) {
    this.rootView = rootView;
    this.add = add;
    this.btnSave = btnSave;
    this.close = close;
    this.igGoodsPic = igGoodsPic;
    this.num = num;
    this.reduce = reduce;
    this.tvGoodsJf = tvGoodsJf;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNumTitle = tvNumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodstypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodstypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that
    // container without adding it, which keeps the returned view equal to the layout's own root.
    View root = inflater.inflate(R.layout.dialog_goodstypes, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodstypesBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path after the block knows which view failed.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing ID is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.add;
      // Returns null when no descendant of rootView carries this ID, which triggers the break.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ig_goods_pic;
      ImageView igGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (igGoodsPic == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.reduce;
      TextView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.tv_goods_jf;
      TextView tvGoodsJf = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsJf == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      // The one ID not shared with the dialog_goods binding; a layout without tv_goods_title fails
      // here.
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogGoodstypesBinding((ConstraintLayout) rootView, add, btnSave, close,
          igGoodsPic, num, reduce, tvGoodsJf, tvGoodsTitle, tvNumTitle);
    }
    // Example: if every view up to tv_goods_jf is found but tv_goods_title is not, id is
    // R.id.tv_goods_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
