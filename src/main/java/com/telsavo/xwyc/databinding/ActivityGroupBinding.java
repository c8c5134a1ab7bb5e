/*
 * Binds the group screen layout, whose root is a NestedScrollView. It holds back and scan image
 * buttons, leader and member selectors, status and content texts, a RecyclerView, and a timer row
 * with hour, minute and second text views. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds all sixteen children by ID and builds the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ActivityGroupBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root is a NestedScrollView, and getRoot returns that type, so
   * callers that need it as a scroll view need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView groupBackBtn;

  @NonNull
  public final TextView groupContentTv;

  @NonNull
  public final TextView groupContentTv1;

  @NonNull
  public final TextView groupHourTv;

  /**
   * group_leader_btn is a LinearLayout and group_leader_btn1 below is a TextView; they are
   * distinct IDs and both must exist.
   */
  @NonNull
  public final LinearLayout groupLeaderBtn;

  @NonNull
  public final TextView groupLeaderBtn1;

  /**
   * The member selector follows the same pattern: a LinearLayout here and a TextView under
   * group_member_btn1.
   */
  @NonNull
  public final LinearLayout groupMemberBtn;

  @NonNull
  public final TextView groupMemberBtn1;

  @NonNull
  public final TextView groupMinTv;

  @NonNull
  public final TextView groupOnBtn;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final ImageView groupScanBtn;

  @NonNull
  public final TextView groupSecTv;

  @NonNull
  public final TextView groupStatusTv;

  @NonNull
  public final LinearLayout groupTimerLl;

  @NonNull
  public final LinearLayout llFri;

  /**
   * Only bind reaches this constructor, after every lookup succeeds, so each field is non-null for
   * the binding's lifetime.
   */
  private ActivityGroupBinding(@NonNull NestedScrollView rootView, @NonNull ImageView groupBackBtn,
      @NonNull TextView groupContentTv, @NonNull TextView groupContentTv1,
      @NonNull TextView groupHourTv, @NonNull LinearLayout groupLeaderBtn,
      @NonNull TextView groupLeaderBtn1, @NonNull LinearLayout groupMemberBtn,
      @NonNull TextView groupMemberBtn1, @NonNull TextView groupMinTv, @NonNull TextView groupOnBtn,
      @NonNull RecyclerView groupRv, @NonNull ImageView groupScanBtn, @NonNull TextView groupSecTv,
      @NonNull TextView groupStatusTv, @NonNull LinearLayout groupTimerLl,
      @NonNull LinearLayout llFri) {
    this.rootView = rootView;
    this.groupBackBtn = groupBackBtn;
    this.groupContentTv = groupContentTv;
    this.groupContentTv1 = groupContentTv1;
    this.groupHourTv = groupHourTv;
    this.groupLeaderBtn = groupLeaderBtn;
    this.groupLeaderBtn1 = groupLeaderBtn1;
    this.groupMemberBtn = groupMemberBtn;
    this.groupMemberBtn1 = groupMemberBtn1;
    this.groupMinTv = groupMinTv;
    this.groupOnBtn = groupOnBtn;
    this.groupRv = groupRv;
    this.groupScanBtn = groupScanBtn;
    this.groupSecTv = groupSecTv;
    this.groupStatusTv = groupStatusTv;
    this.groupTimerLl = groupTimerLl;
    this.llFri = llFri;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored during inflation, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView itself; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so a failed lookup leaves id naming the absent view when
      // control breaks out of the block.
      id = R.id.group_back_btn;
      ImageView groupBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBackBtn == null) {
        break missingId;
      }

      id = R.id.group_content_tv;
      TextView groupContentTv = ViewBindings.findChildViewById(rootView, id);
      if (groupContentTv == null) {
        break missingId;
      }

      id = R.id.group_content_tv1;
      TextView groupContentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (groupContentTv1 == null) {
        break missingId;
      }

      id = R.id.group_hour_tv;
      TextView groupHourTv = ViewBindings.findChildViewById(rootView, id);
      if (groupHourTv == null) {
        break missingId;
      }

      id = R.id.group_leader_btn;
      LinearLayout groupLeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupLeaderBtn == null) {
        break missingId;
      }

      id = R.id.group_leader_btn1;
      TextView groupLeaderBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (groupLeaderBtn1 == null) {
        break missingId;
      }

      id = R.id.group_member_btn;
      LinearLayout groupMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberBtn == null) {
        break missingId;
      }

      id = R.id.group_member_btn1;
      TextView groupMemberBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberBtn1 == null) {
        break missingId;
      }

      id = R.id.group_min_tv;
      TextView groupMinTv = ViewBindings.findChildViewById(rootView, id);
      if (groupMinTv == null) {
        break missingId;
      }

      id = R.id.group_on_btn;
      TextView groupOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupOnBtn == null) {
        break missingId;
      }

      id = R.id.group_rv;
      RecyclerView groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.group_scan_btn;
      ImageView groupScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupScanBtn == null) {
        break missingId;
      }

      id = R.id.group_sec_tv;
      TextView groupSecTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSecTv == null) {
        break missingId;
      }

      id = R.id.group_status_tv;
      TextView groupStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (groupStatusTv == null) {
        break missingId;
      }

      // group_timer_ll is looked up separately from the hour, minute and second text views above
      // it, so all four IDs must be present.
      id = R.id.group_timer_ll;
      LinearLayout groupTimerLl = ViewBindings.findChildViewById(rootView, id);
      if (groupTimerLl == null) {
        break missingId;
      }

      // Last lookup; if only llFri is missing, all fifteen earlier views are found and discarded,
      // and the exception names llFri.
      id = R.id.llFri;
      LinearLayout llFri = ViewBindings.findChildViewById(rootView, id);
      if (llFri == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; a different root type
      // throws ClassCastException.
      return new ActivityGroupBinding((NestedScrollView) rootView, groupBackBtn, groupContentTv,
          groupContentTv1, groupHourTv, groupLeaderBtn, groupLeaderBtn1, groupMemberBtn,
          groupMemberBtn1, groupMinTv, groupOnBtn, groupRv, groupScanBtn, groupSecTv, groupStatusTv,
          groupTimerLl, llFri);
    }
    // Reached only by break from the block above, with id holding the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
