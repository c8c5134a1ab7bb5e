/*
 * Holds typed references to the views of the activity_user_dou_yin_zai_tu_points layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up eight required child views by id and hands them to the private constructor, so
 * every public field is non-null once an instance exists. A layout lacking any of those ids makes
 * bind throw rather than return a partial object, and the instance keeps no state beyond these
 * references.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityUserDouYinZaiTuPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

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

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvZaituPoints;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument.
   */
  private ActivityUserDouYinZaiTuPointsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llAll, @NonNull TitleBar payoutsTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvEmpty, @NonNull TextView tvMyVoucher, @NonNull TextView tvZaituPoints) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.llAll = llAll;
    this.payoutsTitle = payoutsTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvEmpty = tvEmpty;
    this.tvMyVoucher = tvMyVoucher;
    this.tvZaituPoints = tvZaituPoints;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDouYinZaiTuPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ size and margin attributes are not applied until something adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDouYinZaiTuPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the inflated
    // root, not the parent, is what bind receives. Attaching is done separately below, and passing
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_dou_yin_zai_tu_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDouYinZaiTuPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this fixed order, so when several ids are absent the exception names the
      // earliest; with both lay_empty and tvEmpty gone it reports lay_empty. findChildViewById
      // searches below rootView, not rootView itself, and a root that is not a ViewGroup fails on
      // this first id.
      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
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

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher;
      TextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucher == null) {
        break missingId;
      }

      id = R.id.tv_zaitu_points;
      TextView tvZaituPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvZaituPoints == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed, so a root that is a ViewGroup but
      // not a LinearLayout passes every check and then throws ClassCastException here.
      return new ActivityUserDouYinZaiTuPointsBinding((LinearLayout) rootView, layEmpty, llAll,
          payoutsTitle, recyclerView, refresh, tvEmpty, tvMyVoucher, tvZaituPoints);
    }
    // getResourceName gives "package:type/entry", so the message reads like "Missing required view
    // with ID: com.telsavo.xwyc:id/lay_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
