/*
 * Wraps the activity_user_dou_yin_points layout, a LinearLayout root with thirteen required views.
 * They are a RelativeLayout, dyConsumePoint, dyRefluxPoint and tvEmpty as TextViews, two
 * ImageViews, four LinearLayouts, a TitleBar, a RecyclerView and a SmartRefreshLayout. The inflate
 * overloads create the tree and pass it to bind, which resolves the views by id in a fixed order.
 * bind builds the instance only after every lookup succeeds, and the first missing id ends it with
 * a NullPointerException naming that id. Callers then read the views through public final fields
 * and the root through getRoot.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserDouYinPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches R.id.HuiLiuPoints, the id bind uses to find it.
   */
  @NonNull
  public final RelativeLayout HuiLiuPoints;

  @NonNull
  public final TextView dyConsumePoint;

  @NonNull
  public final TextView dyRefluxPoint;

  @NonNull
  public final ImageView ivTips1;

  @NonNull
  public final ImageView ivTips2;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEmpty;

  private ActivityUserDouYinPointsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout HuiLiuPoints, @NonNull TextView dyConsumePoint,
      @NonNull TextView dyRefluxPoint, @NonNull ImageView ivTips1, @NonNull ImageView ivTips2,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llAll, @NonNull TitleBar payoutsTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.HuiLiuPoints = HuiLiuPoints;
    this.dyConsumePoint = dyConsumePoint;
    this.dyRefluxPoint = dyRefluxPoint;
    this.ivTips1 = ivTips1;
    this.ivTips2 = ivTips2;
    this.layEmpty = layEmpty;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAll = llAll;
    this.payoutsTitle = payoutsTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDouYinPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDouYinPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so inflate returns the new
    // root rather than the parent, and bind searches and casts that root.
    View root = inflater.inflate(R.layout.activity_user_dou_yin_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDouYinPointsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out here and skips the constructor, and id still holds the
    // value that failed.
    missingId: {
      id = R.id.HuiLiuPoints;
      RelativeLayout HuiLiuPoints = ViewBindings.findChildViewById(rootView, id);
      if (HuiLiuPoints == null) {
        break missingId;
      }

      id = R.id.dyConsumePoint;
      TextView dyConsumePoint = ViewBindings.findChildViewById(rootView, id);
      if (dyConsumePoint == null) {
        break missingId;
      }

      id = R.id.dyRefluxPoint;
      TextView dyRefluxPoint = ViewBindings.findChildViewById(rootView, id);
      if (dyRefluxPoint == null) {
        break missingId;
      }

      // Snake-case ids map to camelCase fields, so R.id.iv_tips1 feeds ivTips1 and R.id.lay_empty
      // feeds layEmpty.
      id = R.id.iv_tips1;
      ImageView ivTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips1 == null) {
        break missingId;
      }

      id = R.id.iv_tips2;
      ImageView ivTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips2 == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // payouts_title is found as a TitleBar; if the layout element were another class, the
      // assignment would throw ClassCastException instead of taking the missing-id path.
      id = R.id.payouts_title;
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Arguments must follow the constructor's parameter order:
      // ll1, ll2 and llAll share a type, so swapping them would still compile.
      return new ActivityUserDouYinPointsBinding((LinearLayout) rootView, HuiLiuPoints,
          dyConsumePoint, dyRefluxPoint, ivTips1, ivTips2, layEmpty, ll1, ll2, llAll, payoutsTitle,
          recyclerView, refresh, tvEmpty);
    }
    // This is reached only through a break, with id naming the first absent view. A layout lacking
    // refresh but holding every earlier id reports refresh's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
