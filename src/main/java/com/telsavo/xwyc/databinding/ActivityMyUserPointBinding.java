/*
 * Binds the views of the activity_my_user_point layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind looks up twenty required IDs in a fixed order and builds the binding only when all
 * of them are found. If any ID is absent, bind throws an exception that names the first absent
 * one. getRoot returns the root, which must be a LinearLayout, so the caller can display or attach
 * it.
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

/**
 * Instances are immutable holders. Every view field is final and is set once by the private
 * constructor, and only bind calls that constructor after all lookups succeed, so each public
 * field is non-null for the binding's lifetime.
 */
public final class ActivityMyUserPointBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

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

  @NonNull
  public final RelativeLayout tvGo2Zaitu;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvZaituPoints;

  /**
   * Takes the views in the same order bind finds them. The parameter list must stay in step with
   * the call in bind, because many parameters share a type and a swapped pair would still compile.
   */
  private ActivityMyUserPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTips1,
      @NonNull ImageView ivTips2, @NonNull LinearLayout layEmpty, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout llAll, @NonNull TitleBar payoutsTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout tvDouyin, @NonNull RelativeLayout tvDouyin2,
      @NonNull TextView tvDouyinFrozenPoints, @NonNull TextView tvDouyinPoints,
      @NonNull TextView tvEmpty, @NonNull RelativeLayout tvGo2Zaitu, @NonNull TextView tvMyPoints,
      @NonNull TextView tvReceive, @NonNull TextView tvZaituPoints) {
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
    this.tvReceive = tvReceive;
    this.tvZaituPoints = tvZaituPoints;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes from the XML are
   * therefore not turned into LayoutParams here.
   */
  @NonNull
  public static ActivityMyUserPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate so it returns the layout root itself rather than the
   * parent; a given parent still supplies LayoutParams for the root. Attaching is done by hand
   * afterwards, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityMyUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_user_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. Otherwise the cast in the constructor call throws
   * ClassCastException, and that happens only after every lookup has passed.
   */
  @NonNull
  public static ActivityMyUserPointBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The label shares its name with the String local declared after the block, which compiles
    // because labels and variables live in separate namespaces. Each id assignment comes before
    // its lookup, so after a break id holds the ID that failed.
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

      id = R.id.tvMyPoints;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvZaituPoints;
      TextView tvZaituPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvZaituPoints == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, so the constructor is never passed a
      // null.
      return new ActivityMyUserPointBinding((LinearLayout) rootView, ivTips1, ivTips2, layEmpty,
          ll1, ll2, ll3, ll4, llAll, payoutsTitle, recyclerView, refresh, tvDouyin, tvDouyin2,
          tvDouyinFrozenPoints, tvDouyinPoints, tvEmpty, tvGo2Zaitu, tvMyPoints, tvReceive,
          tvZaituPoints);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvEmpty gives a
    // message ending in :id/tvEmpty. Only the first absent ID in lookup order is reported, even if
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
