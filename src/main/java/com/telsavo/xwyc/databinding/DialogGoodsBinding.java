/*
 * Wraps the dialog_goods layout so callers get typed, non-null references to its nine child views
 * without repeated lookups. Both inflate overloads end in bind, which finds every required child
 * by ID once and passes them to the private constructor. A binding therefore exists only if every
 * child was found. The fields are final and set once, so each field keeps the same view for the
 * life of the binding, and getRoot hands back the top-level ConstraintLayout.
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

public final class DialogGoodsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns this same instance on every call,
   * typed as ConstraintLayout.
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
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNumTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull TextView btnSave, @NonNull ImageView close, @NonNull ImageView igGoodsPic,
      @NonNull TextView num, @NonNull TextView reduce, @NonNull TextView tvGoodsJf,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvNumTitle) {
    this.rootView = rootView;
    this.add = add;
    this.btnSave = btnSave;
    this.close = close;
    this.igGoodsPic = igGoodsPic;
    this.num = num;
    this.reduce = reduce;
    this.tvGoodsJf = tvGoodsJf;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNumTitle = tvNumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; attachToRoot is always false
    // here, and attaching is done by hand below so that bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.dialog_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step sets it before searching, so after a break
    // it names the first view not found.
    int id;
    // Any failed lookup breaks out of this block into the error path; a successful pass never
    // reaches that path because the block ends in a return.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none has this ID or rootView is not a ViewGroup.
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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new DialogGoodsBinding((ConstraintLayout) rootView, add, btnSave, close, igGoodsPic,
          num, reduce, tvGoodsJf, tvGoodsPrice, tvNumTitle);
    }
    // Example: if add and btnSave are found but close is not, id still equals R.id.close, and the
    // message ends with a name of the form package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
