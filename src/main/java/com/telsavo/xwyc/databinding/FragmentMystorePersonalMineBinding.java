/*
 * Binds the 20 views of the fragment_mystore_personal_mine layout to public final fields. The
 * layout's root is a LinearLayout, and its children include a LineChart3, a TitleBar, and several
 * LinearLayout and TextView views. inflate builds the view tree from the layout and hands it to
 * bind. bind resolves each id under the root in a fixed sequence. It either constructs the object
 * with every reference filled or throws, naming the first id it could not find. Instances do not
 * change once built.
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

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.LineChart3;

/**
 * No public constructor, so a caller can obtain an instance only through inflate or bind.
 */
public final class FragmentMystorePersonalMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's LineChart3; the assignment in bind casts the found view, so the view under
   * id lineChart must be of that class.
   */
  @NonNull
  public final LineChart3 lineChart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFansSmallStore;

  @NonNull
  public final LinearLayout llGoMyVoucher;

  @NonNull
  public final LinearLayout llMyVoucher1;

  @NonNull
  public final LinearLayout llSaleCount7;

  @NonNull
  public final LinearLayout llSmallStoreAgent;

  @NonNull
  public final LinearLayout llStorePoints;

  @NonNull
  public final LinearLayout llStoreVoucher;

  /**
   * Looked up by id titleBar, whereas FragmentMyStorePersonalGoodsBinding and
   * FragmentStoreOrder1Binding use title_bar; these are distinct id constants.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFansSmallStore;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvSaleCount30;

  @NonNull
  public final TextView tvSaleCount7;

  @NonNull
  public final TextView tvSaleCountToday;

  @NonNull
  public final TextView tvSmallStoreAgent;

  @NonNull
  public final TextView tvUpGoodsCount;

  @NonNull
  public final TextView tvVoucherTotal;

  /**
   * Stores the 20 references that bind has already proven non-null; no checks are repeated here.
   */
  private FragmentMystorePersonalMineBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart3 lineChart, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFansSmallStore, @NonNull LinearLayout llGoMyVoucher,
      @NonNull LinearLayout llMyVoucher1, @NonNull LinearLayout llSaleCount7,
      @NonNull LinearLayout llSmallStoreAgent, @NonNull LinearLayout llStorePoints,
      @NonNull LinearLayout llStoreVoucher, @NonNull TitleBar titleBar, @NonNull TextView tvDate,
      @NonNull TextView tvFansSmallStore, @NonNull TextView tvMyPoints,
      @NonNull TextView tvMyVoucher, @NonNull TextView tvSaleCount30,
      @NonNull TextView tvSaleCount7, @NonNull TextView tvSaleCountToday,
      @NonNull TextView tvSmallStoreAgent, @NonNull TextView tvUpGoodsCount,
      @NonNull TextView tvVoucherTotal) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llContent = llContent;
    this.llFansSmallStore = llFansSmallStore;
    this.llGoMyVoucher = llGoMyVoucher;
    this.llMyVoucher1 = llMyVoucher1;
    this.llSaleCount7 = llSaleCount7;
    this.llSmallStoreAgent = llSmallStoreAgent;
    this.llStorePoints = llStorePoints;
    this.llStoreVoucher = llStoreVoucher;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvFansSmallStore = tvFansSmallStore;
    this.tvMyPoints = tvMyPoints;
    this.tvMyVoucher = tvMyVoucher;
    this.tvSaleCount30 = tvSaleCount30;
    this.tvSaleCount7 = tvSaleCount7;
    this.tvSaleCountToday = tvSaleCountToday;
    this.tvSmallStoreAgent = tvSmallStoreAgent;
    this.tvUpGoodsCount = tvUpGoodsCount;
    this.tvVoucherTotal = tvVoucherTotal;
  }

  /**
   * Returns the root LinearLayout, the same instance held in rootView, not a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; the caller gets back a detached root and must
   * add it to a hierarchy.
   */
  @NonNull
  public static FragmentMystorePersonalMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMystorePersonalMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view yet. The addView below attaches only when requested and needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_mystore_personal_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to parent by the lines above stays attached
    // there.
    return bind(root);
  }

  @NonNull
  public static FragmentMystorePersonalMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null result breaks out of this block, and the block ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.lineChart;
      LineChart3 lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFansSmallStore;
      LinearLayout llFansSmallStore = ViewBindings.findChildViewById(rootView, id);
      if (llFansSmallStore == null) {
        break missingId;
      }

      id = R.id.llGoMyVoucher;
      LinearLayout llGoMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llGoMyVoucher == null) {
        break missingId;
      }

      id = R.id.llMyVoucher1;
      LinearLayout llMyVoucher1 = ViewBindings.findChildViewById(rootView, id);
      if (llMyVoucher1 == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase fields, for example ll_sale_count_7 becomes llSaleCount7
      // and tv_voucher_total becomes tvVoucherTotal, so the constant named here must match the
      // layout.
      id = R.id.ll_sale_count_7;
      LinearLayout llSaleCount7 = ViewBindings.findChildViewById(rootView, id);
      if (llSaleCount7 == null) {
        break missingId;
      }

      id = R.id.llSmallStoreAgent;
      LinearLayout llSmallStoreAgent = ViewBindings.findChildViewById(rootView, id);
      if (llSmallStoreAgent == null) {
        break missingId;
      }

      id = R.id.llStorePoints;
      LinearLayout llStorePoints = ViewBindings.findChildViewById(rootView, id);
      if (llStorePoints == null) {
        break missingId;
      }

      id = R.id.llStoreVoucher;
      LinearLayout llStoreVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llStoreVoucher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFansSmallStore;
      TextView tvFansSmallStore = ViewBindings.findChildViewById(rootView, id);
      if (tvFansSmallStore == null) {
        break missingId;
      }

      id = R.id.tvMyPoints;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tvMyVoucher;
      TextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucher == null) {
        break missingId;
      }

      id = R.id.tv_sale_count_30;
      TextView tvSaleCount30 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount30 == null) {
        break missingId;
      }

      // tv_sale_count_7, tv_sale_count_30 and tv_sale_count_today are three separate TextViews,
      // and each one is required.
      id = R.id.tv_sale_count_7;
      TextView tvSaleCount7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount7 == null) {
        break missingId;
      }

      id = R.id.tv_sale_count_today;
      TextView tvSaleCountToday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCountToday == null) {
        break missingId;
      }

      id = R.id.tvSmallStoreAgent;
      TextView tvSmallStoreAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallStoreAgent == null) {
        break missingId;
      }

      id = R.id.tv_up_goods_count;
      TextView tvUpGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_total;
      TextView tvVoucherTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTotal == null) {
        break missingId;
      }

      // A root whose class is not LinearLayout fails this cast with ClassCastException, even after
      // all 20 lookups have passed.
      return new FragmentMystorePersonalMineBinding((LinearLayout) rootView, lineChart, llContent,
          llFansSmallStore, llGoMyVoucher, llMyVoucher1, llSaleCount7, llSmallStoreAgent,
          llStorePoints, llStoreVoucher, titleBar, tvDate, tvFansSmallStore, tvMyPoints,
          tvMyVoucher, tvSaleCount30, tvSaleCount7, tvSaleCountToday, tvSmallStoreAgent,
          tvUpGoodsCount, tvVoucherTotal);
    }
    // Turns the int id kept from the failed step into its resource name for the message; a missing
    // tv_date, for example, gives a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates unchanged out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
