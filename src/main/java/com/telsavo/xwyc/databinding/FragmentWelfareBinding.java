/*
 * Holds typed references to the views of the R.layout.fragment_welfare layout so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the layout and passes
 * its root to bind. bind can also be called on a view that was inflated elsewhere. It finds
 * thirteen required children by ID and hands them, with the root, to the private constructor. The
 * binding keeps only final references, so it reflects the view tree as it stood when bind ran.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentWelfareBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it receives to RelativeLayout, so this is never another
   * layout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView rewardsPoint1;

  @NonNull
  public final TextView rewardsPoint2;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rvMission;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvLoading;

  /**
   * Declared as an ImageView even though its name begins with tv. bind looks it up under
   * R.id.tv_rewards with that type.
   */
  @NonNull
  public final ImageView tvRewards;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded, and no field
   * is ever null.
   */
  private FragmentWelfareBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull AppCompatButton btnCommit,
      @NonNull FrameLayout container, @NonNull ImageView imageTitle,
      @NonNull TextView rewardsPoint1, @NonNull TextView rewardsPoint2,
      @NonNull RelativeLayout rlShare, @NonNull RecyclerView rvMission,
      @NonNull LinearLayout title, @NonNull TitleBar titleBar, @NonNull TextView tvAuthName,
      @NonNull TextView tvLoading, @NonNull ImageView tvRewards) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnCommit = btnCommit;
    this.container = container;
    this.imageTitle = imageTitle;
    this.rewardsPoint1 = rewardsPoint1;
    this.rewardsPoint2 = rewardsPoint2;
    this.rlShare = rlShare;
    this.rvMission = rvMission;
    this.title = title;
    this.titleBar = titleBar;
    this.tvAuthName = tvAuthName;
    this.tvLoading = tvLoading;
    this.tvRewards = tvRewards;
  }

  /**
   * Returns the same RelativeLayout given to bind. It is typed more narrowly than the View the
   * ViewBinding interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build layout
   * params from, and nothing attaches the view. The caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. A non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. Adding
    // after inflation keeps bind working on the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every listed ID. Otherwise the final cast
   * throws ClassCastException, or a NullPointerException names the missing view.
   */
  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing ID after a break. For example,
      // if banner_view and btn_commit are found but container is not, the exception names
      // container.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.rewardsPoint1;
      TextView rewardsPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPoint1 == null) {
        break missingId;
      }

      id = R.id.rewardsPoint2;
      TextView rewardsPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPoint2 == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rv_mission;
      RecyclerView rvMission = ViewBindings.findChildViewById(rootView, id);
      if (rvMission == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      ImageView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      // The labeled block always returns here, so the code below runs only after a break.
      return new FragmentWelfareBinding((RelativeLayout) rootView, bannerView, btnCommit, container,
          imageTitle, rewardsPoint1, rewardsPoint2, rlShare, rvMission, title, titleBar, tvAuthName,
          tvLoading, tvRewards);
    }
    // getResourceName gives the package:type/entry form. A missing tv_loading is therefore
    // reported as "Missing required view with ID: <package>:id/tv_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
