/*
 * Wraps an inflated hall-of-fame layout so callers reach its child views through typed final
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands the root to bind, which looks up each child by resource ID in a fixed order and throws on
 * the first one that is absent. Only bind calls the private constructor, so each instance is built
 * from a root whose lookups have all succeeded. Instances hold no other state, and the fields are
 * never reassigned.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telsavo.xwyc.R;

/**
 * Holds the views of R.layout.activity_hall_fame: the LinearLayout root plus thirty-three required
 * children. bind throws before constructing an instance if any of them is missing, so no public
 * field is ever null. The three podium places use the IDs ending in _1, _2 and _3; the row layout
 * item_hall_fame keeps the unnumbered ones and tv_hall_fame_amount1. rlHallFameUserNum is a
 * TextView despite its rl prefix, because it shows the rank as text.
 */
public final class ActivityHallFameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ic_hall_fame_user_av and typed as YLCircleImageView, so the view in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final YLCircleImageView icHallFameUserAv;

  @NonNull
  public final YLCircleImageView ivAvatar1;

  @NonNull
  public final YLCircleImageView ivAvatar2;

  @NonNull
  public final YLCircleImageView ivAvatar3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.refresh, the same R.id constant that ActivityIncomeDetails2Binding uses, since
   * R.id values are shared across the whole app.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlHallFame1;

  @NonNull
  public final RelativeLayout rlHallFame2;

  @NonNull
  public final RelativeLayout rlHallFame3;

  @NonNull
  public final RelativeLayout rlHallFameReal;

  @NonNull
  public final RelativeLayout rlHallFameUser;

  @NonNull
  public final TextView rlHallFameUserNum;

  /**
   * Bound from R.id.titleBar, which is a different ID from the R.id.title_bar that
   * ActivityIncomeDetails2Binding uses, so a layout using the latter will not satisfy this bind.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHallFameAmount1;

  @NonNull
  public final TextView tvHallFameAmount2;

  @NonNull
  public final TextView tvHallFameAmount3;

  @NonNull
  public final TextView tvHallFameConcern1;

  @NonNull
  public final TextView tvHallFameConcern2;

  @NonNull
  public final TextView tvHallFameConcern3;

  @NonNull
  public final TextView tvHallFameFens1;

  @NonNull
  public final TextView tvHallFameFens2;

  @NonNull
  public final TextView tvHallFameFens3;

  @NonNull
  public final TextView tvHallFameName1;

  @NonNull
  public final TextView tvHallFameName2;

  @NonNull
  public final TextView tvHallFameName3;

  @NonNull
  public final TextView tvHallFameReal;

  @NonNull
  public final TextView tvHallFameTips;

  @NonNull
  public final TextView tvHallFameUserFans;

  @NonNull
  public final TextView tvHallFameUserName;

  @NonNull
  public final TextView tvHallFameUserState;

  @NonNull
  public final TextView tvRightTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  /**
   * Many adjacent parameters share the TextView type, so the argument order in bind's constructor
   * call must match this list exactly. If two TextViews are swapped, it still compiles, and the
   * fields silently point at the wrong views.
   */
  private ActivityHallFameBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView icHallFameUserAv, @NonNull YLCircleImageView ivAvatar1,
      @NonNull YLCircleImageView ivAvatar2, @NonNull YLCircleImageView ivAvatar3,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlHallFame1, @NonNull RelativeLayout rlHallFame2,
      @NonNull RelativeLayout rlHallFame3, @NonNull RelativeLayout rlHallFameReal,
      @NonNull RelativeLayout rlHallFameUser, @NonNull TextView rlHallFameUserNum,
      @NonNull TitleBar titleBar, @NonNull TextView tvHallFameAmount1,
      @NonNull TextView tvHallFameAmount2, @NonNull TextView tvHallFameAmount3,
      @NonNull TextView tvHallFameConcern1, @NonNull TextView tvHallFameConcern2,
      @NonNull TextView tvHallFameConcern3, @NonNull TextView tvHallFameFens1,
      @NonNull TextView tvHallFameFens2, @NonNull TextView tvHallFameFens3,
      @NonNull TextView tvHallFameName1, @NonNull TextView tvHallFameName2,
      @NonNull TextView tvHallFameName3, @NonNull TextView tvHallFameReal,
      @NonNull TextView tvHallFameTips, @NonNull TextView tvHallFameUserFans,
      @NonNull TextView tvHallFameUserName, @NonNull TextView tvHallFameUserState,
      @NonNull TextView tvRightTips, @NonNull TextView tvTips, @NonNull TextView tvTips1) {
    // No null checks are made here. The non-null guarantee comes entirely from bind finishing
    // every lookup before it calls the constructor.
    this.rootView = rootView;
    this.icHallFameUserAv = icHallFameUserAv;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rlHallFame1 = rlHallFame1;
    this.rlHallFame2 = rlHallFame2;
    this.rlHallFame3 = rlHallFame3;
    this.rlHallFameReal = rlHallFameReal;
    this.rlHallFameUser = rlHallFameUser;
    this.rlHallFameUserNum = rlHallFameUserNum;
    this.titleBar = titleBar;
    this.tvHallFameAmount1 = tvHallFameAmount1;
    this.tvHallFameAmount2 = tvHallFameAmount2;
    this.tvHallFameAmount3 = tvHallFameAmount3;
    this.tvHallFameConcern1 = tvHallFameConcern1;
    this.tvHallFameConcern2 = tvHallFameConcern2;
    this.tvHallFameConcern3 = tvHallFameConcern3;
    this.tvHallFameFens1 = tvHallFameFens1;
    this.tvHallFameFens2 = tvHallFameFens2;
    this.tvHallFameFens3 = tvHallFameFens3;
    this.tvHallFameName1 = tvHallFameName1;
    this.tvHallFameName2 = tvHallFameName2;
    this.tvHallFameName3 = tvHallFameName3;
    this.tvHallFameReal = tvHallFameReal;
    this.tvHallFameTips = tvHallFameTips;
    this.tvHallFameUserFans = tvHallFameUserFans;
    this.tvHallFameUserName = tvHallFameUserName;
    this.tvHallFameUserState = tvHallFameUserState;
    this.tvRightTips = tvRightTips;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallFameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams. This
    // suits a root that is passed to setContentView rather than added to another ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_hall_fame, parent, false);
    // addView runs before bind. If a child is then missing, the exception is thrown while the root
    // is already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only within the inflated root and never within parent, so views elsewhere in
    // parent cannot satisfy a lookup.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of a ViewGroup root and returns null
   * for a non-group root, so a root that is not a ViewGroup fails on the first lookup. Its generic
   * return is cast at each assignment below. A view that has the right ID but an incompatible
   * class therefore throws ClassCastException at that line rather than being reported as missing.
   */
  @NonNull
  public static ActivityHallFameBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block, and its ID is reported below.
    int id;
    // Inside the block, every path either breaks or returns. The code after the block therefore
    // runs only on a miss, and id is always assigned by then.
    missingId: {
      // The order of these statements decides which ID appears in the message. If both iv_avatar_2
      // and titleBar are absent, iv_avatar_2 is found missing first and is the only one named.
      id = R.id.ic_hall_fame_user_av;
      YLCircleImageView icHallFameUserAv = ViewBindings.findChildViewById(rootView, id);
      if (icHallFameUserAv == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      YLCircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      YLCircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      YLCircleImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      // R.id.recyclerView is camelCase, unlike most IDs here, and the field name is taken from it
      // unchanged.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup is by ID alone, so a SmartRefreshLayout placed anywhere below the root will
      // match, however deeply it is nested.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The three rl_hall_fame_N containers are looked up in ascending N, as are the amount,
      // concern, fens and name groups that follow.
      id = R.id.rl_hall_fame_1;
      RelativeLayout rlHallFame1 = ViewBindings.findChildViewById(rootView, id);
      if (rlHallFame1 == null) {
        break missingId;
      }

      id = R.id.rl_hall_fame_2;
      RelativeLayout rlHallFame2 = ViewBindings.findChildViewById(rootView, id);
      if (rlHallFame2 == null) {
        break missingId;
      }

      id = R.id.rl_hall_fame_3;
      RelativeLayout rlHallFame3 = ViewBindings.findChildViewById(rootView, id);
      if (rlHallFame3 == null) {
        break missingId;
      }

      id = R.id.rl_hall_fame_real;
      RelativeLayout rlHallFameReal = ViewBindings.findChildViewById(rootView, id);
      if (rlHallFameReal == null) {
        break missingId;
      }

      id = R.id.rl_hall_fame_user;
      RelativeLayout rlHallFameUser = ViewBindings.findChildViewById(rootView, id);
      if (rlHallFameUser == null) {
        break missingId;
      }

      // rl_hall_fame_user_num holds the rank text, so it is bound as a TextView.
      id = R.id.rl_hall_fame_user_num;
      TextView rlHallFameUserNum = ViewBindings.findChildViewById(rootView, id);
      if (rlHallFameUserNum == null) {
        break missingId;
      }

      // titleBar is looked up after the user-row views. A layout missing both rl_hall_fame_user
      // and titleBar therefore reports rl_hall_fame_user.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ID uses a separated suffix, tv_hall_fame_amount_1, while the field drops the
      // underscore, so searches by ID and by field name need different spellings.
      id = R.id.tv_hall_fame_amount_1;
      TextView tvHallFameAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_amount_2;
      TextView tvHallFameAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_amount_3;
      TextView tvHallFameAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_concern_1;
      TextView tvHallFameConcern1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameConcern1 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_concern_2;
      TextView tvHallFameConcern2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameConcern2 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_concern_3;
      TextView tvHallFameConcern3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameConcern3 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_fens_1;
      TextView tvHallFameFens1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameFens1 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_fens_2;
      TextView tvHallFameFens2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameFens2 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_fens_3;
      TextView tvHallFameFens3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameFens3 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_name_1;
      TextView tvHallFameName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameName1 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_name_2;
      TextView tvHallFameName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameName2 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_name_3;
      TextView tvHallFameName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameName3 == null) {
        break missingId;
      }

      // tv_hall_fame_real and rl_hall_fame_real are distinct IDs of different view types, and both
      // must be present.
      id = R.id.tv_hall_fame_real;
      TextView tvHallFameReal = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameReal == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_tips;
      TextView tvHallFameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameTips == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_user_fans;
      TextView tvHallFameUserFans = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameUserFans == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_user_name;
      TextView tvHallFameUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameUserName == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_user_state;
      TextView tvHallFameUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameUserState == null) {
        break missingId;
      }

      id = R.id.tv_right_tips;
      TextView tvRightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTips == null) {
        break missingId;
      }

      // tvTips and tvTips1 are distinct IDs. Renaming either in the layout without changing these
      // constants makes bind throw at runtime rather than failing the build, unless the old
      // constant is also removed.
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it means the thirty-two lookups before it have
      // succeeded, and only the root cast remains.
      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityHallFameBinding((LinearLayout) rootView, icHallFameUserAv, ivAvatar1,
          ivAvatar2, ivAvatar3, recyclerView, refresh, rlHallFame1, rlHallFame2, rlHallFame3,
          rlHallFameReal, rlHallFameUser, rlHallFameUserNum, titleBar, tvHallFameAmount1,
          tvHallFameAmount2, tvHallFameAmount3, tvHallFameConcern1, tvHallFameConcern2,
          tvHallFameConcern3, tvHallFameFens1, tvHallFameFens2, tvHallFameFens3, tvHallFameName1,
          tvHallFameName2, tvHallFameName3, tvHallFameReal, tvHallFameTips, tvHallFameUserFans,
          tvHallFameUserName, tvHallFameUserState, tvRightTips, tvTips, tvTips1);
    }
    // getResourceName returns the package:type/entry form. A missing title bar therefore produces
    // a message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind never returns null and keeps its NonNull contract.
    // Callers that do not catch it fail at the point where the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
