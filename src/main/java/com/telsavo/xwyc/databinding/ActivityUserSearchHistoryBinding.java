/*
 * Binds the activity_user_search_history layout to typed references. The inflate methods inflate
 * that layout and hand its root to bind, which finds eighteen required descendants by id, stops at
 * the first one absent, and only then calls the private constructor. Because every lookup is
 * checked before construction, each public field is non-null for the life of the binding. The
 * references are final, so one binding always points at the view tree bind searched, and a fresh
 * inflate creates a fresh binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;

public final class ActivityUserSearchHistoryBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; bind casts it to LinearLayout once all eighteen children have
   * been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns to ClearEditText, so a view with the edSearch id of another type throws
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Field names are camel-cased from snake-case ids, so iv_user_search_1 lands in ivUserSearch1,
   * while ids already in camel case such as ivReturn keep their spelling.
   */
  @NonNull
  public final ImageView ivUserSearch1;

  @NonNull
  public final ImageView ivUserSearch2;

  @NonNull
  public final ImageView ivUserSearch3;

  @NonNull
  public final ImageView ivUserSearch4;

  @NonNull
  public final LinearLayout llUser;

  /**
   * llUserSearch1 to llUserSearch4 are found separately. No numbered image, layout and text view
   * are tied together by this class.
   */
  @NonNull
  public final LinearLayout llUserSearch1;

  @NonNull
  public final LinearLayout llUserSearch2;

  @NonNull
  public final LinearLayout llUserSearch3;

  @NonNull
  public final LinearLayout llUserSearch4;

  @NonNull
  public final RecyclerView rvHistoryContent;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserSearch1;

  @NonNull
  public final TextView tvUserSearch2;

  @NonNull
  public final TextView tvUserSearch3;

  @NonNull
  public final TextView tvUserSearch4;

  /**
   * Private, so the only instances are the ones bind builds after checking every argument for
   * null.
   */
  private ActivityUserSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edSearch, @NonNull ImageView ivReturn, @NonNull ImageView ivUserSearch1,
      @NonNull ImageView ivUserSearch2, @NonNull ImageView ivUserSearch3,
      @NonNull ImageView ivUserSearch4, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llUserSearch1, @NonNull LinearLayout llUserSearch2,
      @NonNull LinearLayout llUserSearch3, @NonNull LinearLayout llUserSearch4,
      @NonNull RecyclerView rvHistoryContent, @NonNull TextView tvSearch, @NonNull TextView tvTips,
      @NonNull TextView tvUserSearch1, @NonNull TextView tvUserSearch2,
      @NonNull TextView tvUserSearch3, @NonNull TextView tvUserSearch4) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivReturn = ivReturn;
    this.ivUserSearch1 = ivUserSearch1;
    this.ivUserSearch2 = ivUserSearch2;
    this.ivUserSearch3 = ivUserSearch3;
    this.ivUserSearch4 = ivUserSearch4;
    this.llUser = llUser;
    this.llUserSearch1 = llUserSearch1;
    this.llUserSearch2 = llUserSearch2;
    this.llUserSearch3 = llUserSearch3;
    this.llUserSearch4 = llUserSearch4;
    this.rvHistoryContent = rvHistoryContent;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
    this.tvUserSearch1 = tvUserSearch1;
    this.tvUserSearch2 = tvUserSearch2;
    this.tvUserSearch3 = tvUserSearch3;
    this.tvUserSearch4 = tvUserSearch4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only. Attaching is always false here, so inflate returns the
    // layout's root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_user_search_history, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSearchHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order here decides which id a failure names. If edSearch and tvTips are both absent,
      // the sequence stops at edSearch, and tvTips is never checked.
      id = R.id.edSearch;
      ClearEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_user_search_1;
      ImageView ivUserSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSearch1 == null) {
        break missingId;
      }

      id = R.id.iv_user_search_2;
      ImageView ivUserSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSearch2 == null) {
        break missingId;
      }

      id = R.id.iv_user_search_3;
      ImageView ivUserSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSearch3 == null) {
        break missingId;
      }

      id = R.id.iv_user_search_4;
      ImageView ivUserSearch4 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSearch4 == null) {
        break missingId;
      }

      // llUser is checked after all four iv_user_search ids and before the four ll_user_search
      // ids. A root missing llUser and ll_user_search_2 reports llUser.
      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_user_search_1;
      LinearLayout llUserSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (llUserSearch1 == null) {
        break missingId;
      }

      id = R.id.ll_user_search_2;
      LinearLayout llUserSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (llUserSearch2 == null) {
        break missingId;
      }

      id = R.id.ll_user_search_3;
      LinearLayout llUserSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (llUserSearch3 == null) {
        break missingId;
      }

      id = R.id.ll_user_search_4;
      LinearLayout llUserSearch4 = ViewBindings.findChildViewById(rootView, id);
      if (llUserSearch4 == null) {
        break missingId;
      }

      // The RecyclerView lookup casts to RecyclerView, so a view with this id of another type
      // throws ClassCastException.
      id = R.id.rv_history_content;
      RecyclerView rvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryContent == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_search_1;
      TextView tvUserSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSearch1 == null) {
        break missingId;
      }

      id = R.id.tv_user_search_2;
      TextView tvUserSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSearch2 == null) {
        break missingId;
      }

      id = R.id.tv_user_search_3;
      TextView tvUserSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSearch3 == null) {
        break missingId;
      }

      id = R.id.tv_user_search_4;
      TextView tvUserSearch4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSearch4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityUserSearchHistoryBinding((LinearLayout) rootView, edSearch, ivReturn,
          ivUserSearch1, ivUserSearch2, ivUserSearch3, ivUserSearch4, llUser, llUserSearch1,
          llUserSearch2, llUserSearch3, llUserSearch4, rvHistoryContent, tvSearch, tvTips,
          tvUserSearch1, tvUserSearch2, tvUserSearch3, tvUserSearch4);
    }
    // id holds the resource id of the failed lookup, and getResourceName expands it to the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix. For example, a root without tv_user_search_4 gives a
    // message ending in ":id/tv_user_search_4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
