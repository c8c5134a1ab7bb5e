/*
 * Binds the fragment_2mine layout to typed view fields so callers reach its children without
 * repeated lookups. Either inflate overload inflates the layout, optionally adds the root to a
 * parent, and passes the root to bind. bind looks up each required child view by id in a fixed
 * order and builds the binding only once all of them are found. If any is absent it throws a
 * NullPointerException naming that resource, and a root that is not a NestedScrollView fails the
 * cast in bind.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.SettingBar;

public final class Fragment2mineBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it receives to NestedScrollView before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and set once by the constructor, and bind constructs only
   * after every lookup succeeded, so none of them is null on a returned binding.
   */
  @NonNull
  public final RelativeLayout clIntegral;

  @NonNull
  public final GridView gvOrder;

  @NonNull
  public final ImageView icoVipSign;

  @NonNull
  public final ImageView igMineedit;

  @NonNull
  public final ImageView igMinesetting;

  @NonNull
  public final YLCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivOutTip;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMyPoints;

  @NonNull
  public final LinearLayout llMyTransitPoints;

  @NonNull
  public final LinearLayout llMyVoucher;

  @NonNull
  public final LinearLayout llOrderAll;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout fields around it; the assignment in bind
   * casts to this type, so a view with id ll_recode of another type throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRecode;

  @NonNull
  public final LinearLayout llUserData;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserPart;

  @NonNull
  public final SettingBar mineSetting1;

  @NonNull
  public final SettingBar mineSetting2;

  @NonNull
  public final SettingBar mineSetting3;

  @NonNull
  public final SettingBar mineSetting4;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvActValue;

  @NonNull
  public final TextView tvMoble;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvMyTransitPoints;

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; it
   * only stores references and does no lookup itself.
   */
  private Fragment2mineBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout clIntegral, @NonNull GridView gvOrder,
      @NonNull ImageView icoVipSign, @NonNull ImageView igMineedit,
      @NonNull ImageView igMinesetting, @NonNull YLCircleImageView ivAvatar,
      @NonNull ImageView ivOutTip, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMyPoints, @NonNull LinearLayout llMyTransitPoints,
      @NonNull LinearLayout llMyVoucher, @NonNull LinearLayout llOrderAll,
      @NonNull RelativeLayout llRecode, @NonNull LinearLayout llUserData,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserPart,
      @NonNull SettingBar mineSetting1, @NonNull SettingBar mineSetting2,
      @NonNull SettingBar mineSetting3, @NonNull SettingBar mineSetting4,
      @NonNull TitleBar tbHomeTitle, @NonNull TextView tvActValue, @NonNull TextView tvMoble,
      @NonNull TextView tvMyPoints, @NonNull TextView tvMyTransitPoints,
      @NonNull TextView tvMyVoucher, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clIntegral = clIntegral;
    this.gvOrder = gvOrder;
    this.icoVipSign = icoVipSign;
    this.igMineedit = igMineedit;
    this.igMinesetting = igMinesetting;
    this.ivAvatar = ivAvatar;
    this.ivOutTip = ivOutTip;
    this.llInfo = llInfo;
    this.llMyPoints = llMyPoints;
    this.llMyTransitPoints = llMyTransitPoints;
    this.llMyVoucher = llMyVoucher;
    this.llOrderAll = llOrderAll;
    this.llRecode = llRecode;
    this.llUserData = llUserData;
    this.llUserInfo = llUserInfo;
    this.llUserPart = llUserPart;
    this.mineSetting1 = mineSetting1;
    this.mineSetting2 = mineSetting2;
    this.mineSetting3 = mineSetting3;
    this.mineSetting4 = mineSetting4;
    this.tbHomeTitle = tbHomeTitle;
    this.tvActValue = tvActValue;
    this.tvMoble = tvMoble;
    this.tvMyPoints = tvMyPoints;
    this.tvMyTransitPoints = tvMyTransitPoints;
    this.tvMyVoucher = tvMyVoucher;
    this.tvName = tvName;
  }

  /**
   * Returns the same NestedScrollView instance on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static Fragment2mineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced directly; when
   * false, parent may be null.
   */
  @NonNull
  public static Fragment2mineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent without adding it, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_2mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup runs after any attach, so a missing view throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; lookups run in a fixed order and stop at the first
   * view that is not found.
   */
  @NonNull
  public static Fragment2mineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step records its id before searching, so on break the variable still holds the failing
    // id; for example, if clIntegral is found but gv_order is not, id equals R.id.gv_order on the
    // error path.
    missingId: {
      id = R.id.clIntegral;
      RelativeLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.gv_order;
      GridView gvOrder = ViewBindings.findChildViewById(rootView, id);
      if (gvOrder == null) {
        break missingId;
      }

      id = R.id.ico_vip_sign;
      ImageView icoVipSign = ViewBindings.findChildViewById(rootView, id);
      if (icoVipSign == null) {
        break missingId;
      }

      id = R.id.ig_mineedit;
      ImageView igMineedit = ViewBindings.findChildViewById(rootView, id);
      if (igMineedit == null) {
        break missingId;
      }

      id = R.id.ig_minesetting;
      ImageView igMinesetting = ViewBindings.findChildViewById(rootView, id);
      if (igMinesetting == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      YLCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_out_tip;
      ImageView ivOutTip = ViewBindings.findChildViewById(rootView, id);
      if (ivOutTip == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_my_points;
      LinearLayout llMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llMyPoints == null) {
        break missingId;
      }

      id = R.id.ll_my_transit_points;
      LinearLayout llMyTransitPoints = ViewBindings.findChildViewById(rootView, id);
      if (llMyTransitPoints == null) {
        break missingId;
      }

      id = R.id.ll_my_voucher;
      LinearLayout llMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llMyVoucher == null) {
        break missingId;
      }

      id = R.id.ll_order_all;
      LinearLayout llOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAll == null) {
        break missingId;
      }

      id = R.id.ll_recode;
      RelativeLayout llRecode = ViewBindings.findChildViewById(rootView, id);
      if (llRecode == null) {
        break missingId;
      }

      id = R.id.ll_user_data;
      LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_part;
      LinearLayout llUserPart = ViewBindings.findChildViewById(rootView, id);
      if (llUserPart == null) {
        break missingId;
      }

      id = R.id.mineSetting_1;
      SettingBar mineSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting1 == null) {
        break missingId;
      }

      id = R.id.mineSetting_2;
      SettingBar mineSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting2 == null) {
        break missingId;
      }

      id = R.id.mineSetting_3;
      SettingBar mineSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting3 == null) {
        break missingId;
      }

      id = R.id.mineSetting_4;
      SettingBar mineSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting4 == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_act_value;
      TextView tvActValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActValue == null) {
        break missingId;
      }

      id = R.id.tv_moble;
      TextView tvMoble = ViewBindings.findChildViewById(rootView, id);
      if (tvMoble == null) {
        break missingId;
      }

      id = R.id.tv_my_points;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tv_my_transit_points;
      TextView tvMyTransitPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTransitPoints == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher;
      TextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucher == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new Fragment2mineBinding((NestedScrollView) rootView, clIntegral, gvOrder, icoVipSign,
          igMineedit, igMinesetting, ivAvatar, ivOutTip, llInfo, llMyPoints, llMyTransitPoints,
          llMyVoucher, llOrderAll, llRecode, llUserData, llUserInfo, llUserPart, mineSetting1,
          mineSetting2, mineSetting3, mineSetting4, tbHomeTitle, tvActValue, tvMoble, tvMyPoints,
          tvMyTransitPoints, tvMyVoucher, tvName);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later ones are never looked up, so supplying one
    // may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
