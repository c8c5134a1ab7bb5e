/*
 * Binds the item_income_details2 layout, a LinearLayout root with nine required children, to final
 * fields. inflate hands the inflated root to bind, which looks the children up in a fixed order.
 * bind throws a NullPointerException naming the first ID it cannot find.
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

import com.telsavo.xwyc.R;

public final class ItemIncomeDetails2Binding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJfsl;

  @NonNull
  public final LinearLayout llTjjl;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final TextView tvRangli;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvmoney;

  private ItemIncomeDetails2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llJfsl,
      @NonNull LinearLayout llTjjl, @NonNull TextView tvOrderId, @NonNull TextView tvPointsCount,
      @NonNull TextView tvRangli, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvmoney) {
    this.rootView = rootView;
    this.llJfsl = llJfsl;
    this.llTjjl = llTjjl;
    this.tvOrderId = tvOrderId;
    this.tvPointsCount = tvPointsCount;
    this.tvRangli = tvRangli;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvmoney = tvmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the item root even when a
    // parent is given; the parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_income_details2, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDetails2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so on a break it holds the first missing ID; if
    // tv_rangli is absent, four lookups succeed and tv_rangli is named in the message.
    missingId: {
      id = R.id.ll_jfsl;
      LinearLayout llJfsl = ViewBindings.findChildViewById(rootView, id);
      if (llJfsl == null) {
        break missingId;
      }

      id = R.id.ll_tjjl;
      LinearLayout llTjjl = ViewBindings.findChildViewById(rootView, id);
      if (llTjjl == null) {
        break missingId;
      }

      // The ID constants mix camelCase and snake_case (tvOrderId here, tv_points_count next), so
      // each must match the android:id spelling in the layout exactly.
      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      id = R.id.tv_rangli;
      TextView tvRangli = ViewBindings.findChildViewById(rootView, id);
      if (tvRangli == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      TextView tvmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvmoney == null) {
        break missingId;
      }

      // Seven TextView parameters sit side by side, so their order must match the constructor's; a
      // swap compiles but binds the wrong views.
      return new ItemIncomeDetails2Binding((LinearLayout) rootView, llJfsl, llTjjl, tvOrderId,
          tvPointsCount, tvRangli, tvStatus, tvTime, tvType, tvmoney);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the layout's
    // absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
