/*
 * Binds the activity_payouts layout to eight required views, including a SmartRefreshLayout, a
 * RecyclerView, a TitleBar and a LinearLayout. Either inflate overload creates the tree and hands
 * its root to bind. bind looks the views up in a fixed order and builds an immutable binding once
 * all are found. Otherwise it throws, naming the first ID that could not be found.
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

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPayoutsBinding implements ViewBinding {
  /**
   * Obtained in bind by casting the supplied root, so the layout must have a LinearLayout at the
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payoutsAmoutTv;

  /**
   * Declared and looked up as an ImageView, not a Button.
   */
  @NonNull
  public final ImageView payoutsBtn;

  @NonNull
  public final TextView payoutsDateTv;

  /**
   * A LinearLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout payoutsEmpty;

  @NonNull
  public final SmartRefreshLayout payoutsRefresh;

  @NonNull
  public final RecyclerView payoutsRv;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final TextView payoutsTitleTv;

  /**
   * Only bind calls this, with every view already found and non-null.
   */
  private ActivityPayoutsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payoutsAmoutTv, @NonNull ImageView payoutsBtn,
      @NonNull TextView payoutsDateTv, @NonNull LinearLayout payoutsEmpty,
      @NonNull SmartRefreshLayout payoutsRefresh, @NonNull RecyclerView payoutsRv,
      @NonNull TitleBar payoutsTitle, @NonNull TextView payoutsTitleTv) {
    this.rootView = rootView;
    this.payoutsAmoutTv = payoutsAmoutTv;
    this.payoutsBtn = payoutsBtn;
    this.payoutsDateTv = payoutsDateTv;
    this.payoutsEmpty = payoutsEmpty;
    this.payoutsRefresh = payoutsRefresh;
    this.payoutsRv = payoutsRv;
    this.payoutsTitle = payoutsTitle;
    this.payoutsTitleTv = payoutsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind then searches and
    // casts. Attaching via inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_payouts, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the block with id set to that view's ID. Only a full set of
    // eight reaches the constructor.
    missingId: {
      id = R.id.payouts_amout_tv;
      TextView payoutsAmoutTv = ViewBindings.findChildViewById(rootView, id);
      if (payoutsAmoutTv == null) {
        break missingId;
      }

      id = R.id.payouts_btn;
      ImageView payoutsBtn = ViewBindings.findChildViewById(rootView, id);
      if (payoutsBtn == null) {
        break missingId;
      }

      id = R.id.payouts_date_tv;
      TextView payoutsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (payoutsDateTv == null) {
        break missingId;
      }

      id = R.id.payouts_empty;
      LinearLayout payoutsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (payoutsEmpty == null) {
        break missingId;
      }

      id = R.id.payouts_refresh;
      // The view is cast to SmartRefreshLayout as it is assigned; a view of another class with
      // this ID throws ClassCastException instead of breaking.
      SmartRefreshLayout payoutsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (payoutsRefresh == null) {
        break missingId;
      }

      id = R.id.payouts_rv;
      RecyclerView payoutsRv = ViewBindings.findChildViewById(rootView, id);
      if (payoutsRv == null) {
        break missingId;
      }

      // For example, if payouts_title is missing after the six earlier lookups succeed, id equals
      // R.id.payouts_title at the break. Only payouts_title_tv is left unchecked.
      id = R.id.payouts_title;
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.payouts_title_tv;
      TextView payoutsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPayoutsBinding((LinearLayout) rootView, payoutsAmoutTv, payoutsBtn,
          payoutsDateTv, payoutsEmpty, payoutsRefresh, payoutsRv, payoutsTitle, payoutsTitleTv);
    }
    // id still names the failed lookup. getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; the text is the fixed prefix plus the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
