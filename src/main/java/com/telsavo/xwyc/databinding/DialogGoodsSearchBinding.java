/*
 * Binds the dialog_goods_search layout: the inflate overloads create the view tree and bind
 * resolves its seven required children by ID, in a fixed order, into final public fields. The root
 * is a LinearLayout kept private behind getRoot. If any child is absent, bind throws instead of
 * returning a partly filled binding, so callers can use every field without null checks.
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

public final class DialogGoodsSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText here; the lookup in bind is typed to match, so the layout's et_search
   * element must be an EditText.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvEarly;

  @NonNull
  public final TextView tvMost;

  @NonNull
  public final TextView tvNearly;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reached only from bind after all seven lookups have returned non-null views.
   */
  private DialogGoodsSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch, @NonNull TextView tvEarly,
      @NonNull TextView tvMost, @NonNull TextView tvNearly, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.tvEarly = tvEarly;
    this.tvMost = tvMost;
    this.tvNearly = tvNearly;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflated root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_goods_search, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSearchBinding bind(@NonNull View rootView) {
    // Updated before each search so that, on failure, the error message names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.et_search;
      // The search covers descendants of rootView but not rootView itself.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_early;
      TextView tvEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvEarly == null) {
        break missingId;
      }

      id = R.id.tv_most;
      TextView tvMost = ViewBindings.findChildViewById(rootView, id);
      if (tvMost == null) {
        break missingId;
      }

      id = R.id.tv_nearly;
      TextView tvNearly = ViewBindings.findChildViewById(rootView, id);
      if (tvNearly == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogGoodsSearchBinding((LinearLayout) rootView, etSearch, ivClose, ivSearch,
          tvEarly, tvMost, tvNearly, tvSearch);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string. For example, a
    // missing tv_most gives a message ending in id/tv_most.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
