/*
 * Binds the activity_payouts_detail layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by ID and builds
 * the binding only when all eight are found. The root must be a NestedScrollView, because bind
 * casts to that type and getRoot returns it. The fields are final, so callers read the same view
 * instances for the life of the binding.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityPayoutsDetailBinding implements ViewBinding {
  /**
   * Holds the top view of the tree and is private, so callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout payoutsDetailAmoutLl;

  @NonNull
  public final TextView payoutsDetailAmoutTv;

  @NonNull
  public final TextView payoutsDetailBtn;

  @NonNull
  public final TextView payoutsDetailChooseAlipayBtn;

  @NonNull
  public final RecyclerView payoutsDetailRv;

  @NonNull
  public final TextView payoutsDetailTipsTv;

  @NonNull
  public final TitleBar payoutsDetailTitle;

  @NonNull
  public final TextView payoutsDetailTitleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPayoutsDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout payoutsDetailAmoutLl, @NonNull TextView payoutsDetailAmoutTv,
      @NonNull TextView payoutsDetailBtn, @NonNull TextView payoutsDetailChooseAlipayBtn,
      @NonNull RecyclerView payoutsDetailRv, @NonNull TextView payoutsDetailTipsTv,
      @NonNull TitleBar payoutsDetailTitle, @NonNull TextView payoutsDetailTitleTv) {
    this.rootView = rootView;
    this.payoutsDetailAmoutLl = payoutsDetailAmoutLl;
    this.payoutsDetailAmoutTv = payoutsDetailAmoutTv;
    this.payoutsDetailBtn = payoutsDetailBtn;
    this.payoutsDetailChooseAlipayBtn = payoutsDetailChooseAlipayBtn;
    this.payoutsDetailRv = payoutsDetailRv;
    this.payoutsDetailTipsTv = payoutsDetailTipsTv;
    this.payoutsDetailTitle = payoutsDetailTitle;
    this.payoutsDetailTitleTv = payoutsDetailTitleTv;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root stays detached until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type. Adding the root to the parent is left to the next step.
    View root = inflater.inflate(R.layout.activity_payouts_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view not found. Lookups run in the listed order, and none after the first
    // failure is tried.
    missingId: {
      id = R.id.payouts_detail_amout_ll;
      // findChildViewById searches below rootView and returns null when no view carries this ID.
      LinearLayout payoutsDetailAmoutLl = ViewBindings.findChildViewById(rootView, id);
      if (payoutsDetailAmoutLl == null) {
        break missingId;
      }

      id = R.id.payouts_detail_amout_tv;
      TextView payoutsDetailAmoutTv = ViewBindings.findChildViewById(rootView, id);
      if (payoutsDetailAmoutTv == null) {
        break missingId;
      }

      id = R.id.payouts_detail_btn;
      TextView payoutsDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (payoutsDetailBtn == null) {
        break missingId;
      }

      id = R.id.payouts_detail_choose_alipay_btn;
      TextView payoutsDetailChooseAlipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (payoutsDetailChooseAlipayBtn == null) {
        break missingId;
      }

      id = R.id.payouts_detail_rv;
      RecyclerView payoutsDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (payoutsDetailRv == null) {
        break missingId;
      }

      id = R.id.payouts_detail_tips_tv;
      TextView payoutsDetailTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (payoutsDetailTipsTv == null) {
        break missingId;
      }

      id = R.id.payouts_detail_title;
      TitleBar payoutsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsDetailTitle == null) {
        break missingId;
      }

      id = R.id.payouts_detail_title_tv;
      TextView payoutsDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (payoutsDetailTitleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityPayoutsDetailBinding((NestedScrollView) rootView, payoutsDetailAmoutLl,
          payoutsDetailAmoutTv, payoutsDetailBtn, payoutsDetailChooseAlipayBtn, payoutsDetailRv,
          payoutsDetailTipsTv, payoutsDetailTitle, payoutsDetailTitleTv);
    }
    // getResourceName gives the full name of the missing ID. For example, a layout lacking
    // payouts_detail_tips_tv passes the first five lookups, fails on the sixth and reports that
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
