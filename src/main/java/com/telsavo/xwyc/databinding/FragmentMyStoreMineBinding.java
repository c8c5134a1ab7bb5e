/*
 * Binds the fragment_my_store_mine layout. The inflate overloads and bind work together so that 18
 * child views are found by id and stored in final fields. That includes one LineChart3 and one
 * TitleBar, alongside LinearLayouts and TextViews. As in the other bindings, the constructor is
 * private and reached only from bind. A binding therefore exists only when all 18 lookups succeed,
 * and the first missing id ends the call with a NullPointerException carrying that id's resource
 * name.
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
 * The root must be a LinearLayout, and each found view must match its field's type. bind casts
 * both, and a mismatch surfaces as ClassCastException rather than the missing-view error.
 */
public final class FragmentMyStoreMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fansStore;

  /**
   * Typed as the custom LineChart3, so the layout element with the lineChart id must be that class
   * or a subclass for the typed local in bind to accept it.
   */
  @NonNull
  public final LineChart3 lineChart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFansStore;

  @NonNull
  public final LinearLayout llGoMyVoucher;

  @NonNull
  public final LinearLayout llMyVoucher1;

  @NonNull
  public final LinearLayout llStorePoints;

  @NonNull
  public final LinearLayout llStoreVoucher;

  @NonNull
  public final LinearLayout llTodayIncome;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountVoucher;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvSaleCount30;

  @NonNull
  public final TextView tvSaleCountToday;

  @NonNull
  public final TextView tvUpGoodsCount;

  @NonNull
  public final TextView tvVoucherTotal;

  /**
   * Argument order must match the call in bind exactly. Eleven of the parameters are TextView or
   * LinearLayout in runs, so a swap compiles but binds the wrong view.
   */
  private FragmentMyStoreMineBinding(@NonNull LinearLayout rootView, @NonNull TextView fansStore,
      @NonNull LineChart3 lineChart, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFansStore, @NonNull LinearLayout llGoMyVoucher,
      @NonNull LinearLayout llMyVoucher1, @NonNull LinearLayout llStorePoints,
      @NonNull LinearLayout llStoreVoucher, @NonNull LinearLayout llTodayIncome,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccountVoucher, @NonNull TextView tvDate,
      @NonNull TextView tvMyPoints, @NonNull TextView tvMyVoucher, @NonNull TextView tvSaleCount30,
      @NonNull TextView tvSaleCountToday, @NonNull TextView tvUpGoodsCount,
      @NonNull TextView tvVoucherTotal) {
    this.rootView = rootView;
    this.fansStore = fansStore;
    this.lineChart = lineChart;
    this.llContent = llContent;
    this.llFansStore = llFansStore;
    this.llGoMyVoucher = llGoMyVoucher;
    this.llMyVoucher1 = llMyVoucher1;
    this.llStorePoints = llStorePoints;
    this.llStoreVoucher = llStoreVoucher;
    this.llTodayIncome = llTodayIncome;
    this.titleBar = titleBar;
    this.tvAccountVoucher = tvAccountVoucher;
    this.tvDate = tvDate;
    this.tvMyPoints = tvMyPoints;
    this.tvMyVoucher = tvMyVoucher;
    this.tvSaleCount30 = tvSaleCount30;
    this.tvSaleCountToday = tvSaleCountToday;
    this.tvUpGoodsCount = tvUpGoodsCount;
    this.tvVoucherTotal = tvVoucherTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoreMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from that
    // parent. The root itself is returned, not the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_my_store_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. Adding happens before bind, so a failed
      // lookup leaves the root attached while inflate throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoreMineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    // A miss leaves this block through break, so the following code sees id set to the failed
    // lookup. If both llContent and tvDate are missing, only ll_content's name is reported,
    // because it is checked first.
    missingId: {
      id = R.id.fansStore;
      TextView fansStore = ViewBindings.findChildViewById(rootView, id);
      if (fansStore == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart3 lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The R constant uses the layout's underscore spelling. The same holds for ll_today_income
      // and the tv_ ids below, so renaming an id in the layout means updating the constant here.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFansStore;
      LinearLayout llFansStore = ViewBindings.findChildViewById(rootView, id);
      if (llFansStore == null) {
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

      id = R.id.ll_today_income;
      LinearLayout llTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (llTodayIncome == null) {
        break missingId;
      }

      // This screen looks the title bar up by the titleBar id, while the goods and order bindings
      // use title_bar. Each layout must keep the spelling its binding expects.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_voucher;
      TextView tvAccountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountVoucher == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_sale_count_today;
      TextView tvSaleCountToday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCountToday == null) {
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

      // Only reached when all 18 locals are non-null. The LinearLayout cast can still fail if the
      // layout's top element has another type.
      return new FragmentMyStoreMineBinding((LinearLayout) rootView, fansStore, lineChart, llContent,
          llFansStore, llGoMyVoucher, llMyVoucher1, llStorePoints, llStoreVoucher, llTodayIncome,
          titleBar, tvAccountVoucher, tvDate, tvMyPoints, tvMyVoucher, tvSaleCount30, tvSaleCountToday,
          tvUpGoodsCount, tvVoucherTotal);
    }
    // The name comes from the view's resources in package:type/entry form. Only the one id that
    // failed is named, even if later lookups would also have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
