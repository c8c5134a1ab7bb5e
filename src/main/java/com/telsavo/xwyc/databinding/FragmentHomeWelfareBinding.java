/*
 * Binds the fragment_home_welfare layout, whose root is a LinearLayout, to fifteen typed public
 * fields. The inflate overloads both inflate that layout and hand its root to bind. bind fetches
 * every view by id, one after another, and either returns a fully populated instance or throws
 * naming the first id it could not find. The object keeps no state beyond these final references.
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
import com.telsavo.xwyc.widget.NumberProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Created only through bind, so every public field refers to a view that existed when binding ran.
 */
public final class FragmentHomeWelfareBinding implements ViewBinding {
  /**
   * Same object that bind received; exposed through getRoot and not as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clIntegral;

  @NonNull
  public final LinearLayout llCentre;

  @NonNull
  public final LinearLayout llToAlipay;

  @NonNull
  public final TextView mineAmountTv;

  @NonNull
  public final LinearLayout minePayoutsLl;

  @NonNull
  public final ImageView minePrize;

  @NonNull
  public final NumberProgressBar numberBar;

  @NonNull
  public final ImageView openPrize;

  /**
   * This field and rvActivity share the RecyclerView type and are told apart only by their ids,
   * recyclerView and rv_activity.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView remainingPoint;

  @NonNull
  public final RelativeLayout rlToalipay;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActValue;

  /**
   * Takes the views in the same order bind finds them; an argument swapped between two same-typed
   * views would still compile.
   */
  private FragmentHomeWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clIntegral, @NonNull LinearLayout llCentre,
      @NonNull LinearLayout llToAlipay, @NonNull TextView mineAmountTv,
      @NonNull LinearLayout minePayoutsLl, @NonNull ImageView minePrize,
      @NonNull NumberProgressBar numberBar, @NonNull ImageView openPrize,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView remainingPoint, @NonNull RelativeLayout rlToalipay,
      @NonNull RecyclerView rvActivity, @NonNull TitleBar titleBar, @NonNull TextView tvActValue) {
     this.rootView = rootView;
     this.clIntegral = clIntegral;
     this.llCentre = llCentre;
     this.llToAlipay = llToAlipay;
     this.mineAmountTv = mineAmountTv;
     this.minePayoutsLl = minePayoutsLl;
     this.minePrize = minePrize;
     this.numberBar = numberBar;
     this.openPrize = openPrize;
     this.recyclerView = recyclerView;
     this.refresh = refresh;
     this.remainingPoint = remainingPoint;
     this.rlToalipay = rlToalipay;
     this.rvActivity = rvActivity;
     this.titleBar = titleBar;
     this.tvActValue = tvActValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the stored LinearLayout unchanged each time.
    return rootView;
  }

  @NonNull
  public static FragmentHomeWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here regardless of the flag, so that inflate returns the
    // layout root itself and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_home_welfare, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWelfareBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the code after the block can report the id that failed.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw. For
    // example, if mine_prize is missing, the five views before it were found, and the message
    // names mine_prize.
    missingId: {
      id = R.id.clIntegral;
      LinearLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.ll_centre;
      LinearLayout llCentre = ViewBindings.findChildViewById(rootView, id);
      if (llCentre == null) {
        break missingId;
      }

      id = R.id.llToAlipay;
      LinearLayout llToAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llToAlipay == null) {
        break missingId;
      }

      id = R.id.mine_amount_tv;
      TextView mineAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAmountTv == null) {
        break missingId;
      }

      id = R.id.mine_payouts_ll;
      LinearLayout minePayoutsLl = ViewBindings.findChildViewById(rootView, id);
      if (minePayoutsLl == null) {
        break missingId;
      }

      id = R.id.mine_prize;
      ImageView minePrize = ViewBindings.findChildViewById(rootView, id);
      if (minePrize == null) {
        break missingId;
      }

      id = R.id.numberBar;
      NumberProgressBar numberBar = ViewBindings.findChildViewById(rootView, id);
      if (numberBar == null) {
        break missingId;
      }

      id = R.id.open_prize;
      ImageView openPrize = ViewBindings.findChildViewById(rootView, id);
      if (openPrize == null) {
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

      id = R.id.remaining_point;
      TextView remainingPoint = ViewBindings.findChildViewById(rootView, id);
      if (remainingPoint == null) {
        break missingId;
      }

      id = R.id.rl_toalipay;
      RelativeLayout rlToalipay = ViewBindings.findChildViewById(rootView, id);
      if (rlToalipay == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_act_value;
      TextView tvActValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActValue == null) {
        break missingId;
      }

      // Only runs once all fifteen lookups have returned non-null views.
      return new FragmentHomeWelfareBinding((LinearLayout) rootView, clIntegral, llCentre,
          llToAlipay, mineAmountTv, minePayoutsLl, minePrize, numberBar, openPrize, recyclerView,
          refresh, remainingPoint, rlToalipay, rvActivity, titleBar, tvActValue);
    }
    // Resolves the numeric id to its package-qualified resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resource name, e.g. "Missing required view with ID:
    // com.telsavo.xwyc:id/mine_prize".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
