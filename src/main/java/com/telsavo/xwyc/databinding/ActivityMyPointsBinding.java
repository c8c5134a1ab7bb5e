/*
 * Connects the activity_my_points layout to nineteen typed child references plus its root
 * LinearLayout. The inflate overloads create the view hierarchy and hand it to bind. bind resolves
 * each child by ID in the order the fields are declared and passes them all to the private
 * constructor. Some field names do not match their types: tvDouyin, tvDouyin2 and tvGo2Zaitu hold
 * RelativeLayouts, not TextViews. If any of the nineteen lookups fails, no instance is produced
 * and a NullPointerException names the first ID that was not found.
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

public final class ActivityMyPointsBinding implements ViewBinding {
  /**
   * Private root reference; getRoot returns it unchanged, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTips1;

  @NonNull
  public final ImageView ivTips2;

  @NonNull
  public final LinearLayout layEmpty;

  /**
   * ll1 through ll4 and llAll are all LinearLayouts, resolved from R.id.ll1 to R.id.ll4 and from
   * R.id.llAll.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Typed as TitleBar and looked up under R.id.payouts_title, so the field name and the ID differ
   * only in naming style.
   */
  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Despite the tv prefix this is a RelativeLayout, so code that treats it as a TextView will not
   * compile.
   */
  @NonNull
  public final RelativeLayout tvDouyin;

  @NonNull
  public final RelativeLayout tvDouyin2;

  @NonNull
  public final TextView tvDouyinFrozenPoints;

  @NonNull
  public final TextView tvDouyinPoints;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Also a RelativeLayout, resolved from R.id.tvGo2Zaitu.
   */
  @NonNull
  public final RelativeLayout tvGo2Zaitu;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvZaituPoints;

  /**
   * Twenty parameters in the same order as the fields, and bind must pass them in this order. Many
   * of them share a type, so swapping two LinearLayouts or two TextViews would still compile.
   */
  private ActivityMyPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTips1,
      @NonNull ImageView ivTips2, @NonNull LinearLayout layEmpty, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout llAll, @NonNull TitleBar payoutsTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout tvDouyin, @NonNull RelativeLayout tvDouyin2,
      @NonNull TextView tvDouyinFrozenPoints, @NonNull TextView tvDouyinPoints,
      @NonNull TextView tvEmpty, @NonNull RelativeLayout tvGo2Zaitu, @NonNull TextView tvMyPoints,
      @NonNull TextView tvZaituPoints) {
    this.rootView = rootView;
    this.ivTips1 = ivTips1;
    this.ivTips2 = ivTips2;
    this.layEmpty = layEmpty;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llAll = llAll;
    this.payoutsTitle = payoutsTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDouyin = tvDouyin;
    this.tvDouyin2 = tvDouyin2;
    this.tvDouyinFrozenPoints = tvDouyinFrozenPoints;
    this.tvDouyinPoints = tvDouyinPoints;
    this.tvEmpty = tvEmpty;
    this.tvGo2Zaitu = tvGo2Zaitu;
    this.tvMyPoints = tvMyPoints;
    this.tvZaituPoints = tvZaituPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created with attachToParent false so the returned view is the layout root; the addView below
    // attaches it only when asked, and a null parent in that case would throw.
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // With nineteen lookups, a failure at R.id.tv_zaitu_points, the last one, means all eighteen
    // earlier children were found; the labeled break carries only the failing id out to the error
    // path.
    missingId: {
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

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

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

      // The declared type must agree with the view class in the layout. findChildViewById is
      // generic, so a mismatch shows up as a ClassCastException at this assignment rather than as
      // a null.
      id = R.id.tvDouyin;
      RelativeLayout tvDouyin = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyin == null) {
        break missingId;
      }

      id = R.id.tvDouyin2;
      RelativeLayout tvDouyin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyin2 == null) {
        break missingId;
      }

      id = R.id.tvDouyinFrozenPoints;
      TextView tvDouyinFrozenPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinFrozenPoints == null) {
        break missingId;
      }

      id = R.id.tvDouyinPoints;
      TextView tvDouyinPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinPoints == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvGo2Zaitu;
      RelativeLayout tvGo2Zaitu = ViewBindings.findChildViewById(rootView, id);
      if (tvGo2Zaitu == null) {
        break missingId;
      }

      id = R.id.tv_my_points;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tv_zaitu_points;
      TextView tvZaituPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvZaituPoints == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView to LinearLayout
      // fails here if the layout root is another type.
      return new ActivityMyPointsBinding((LinearLayout) rootView, ivTips1, ivTips2, layEmpty, ll1,
          ll2, ll3, ll4, llAll, payoutsTitle, recyclerView, refresh, tvDouyin, tvDouyin2,
          tvDouyinFrozenPoints, tvDouyinPoints, tvEmpty, tvGo2Zaitu, tvMyPoints, tvZaituPoints);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; for example it ends in id/tvEmpty when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
