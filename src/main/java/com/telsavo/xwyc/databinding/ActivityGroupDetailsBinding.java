/*
 * Holds the ten views of the activity_group_details layout under a NestedScrollView root, among
 * them a RecyclerView, a YLCircleImageView and a GroupProgressView, and exposes them as typed
 * fields. Construction always runs through bind: the inflate overloads inflate the layout and pass
 * the root on. bind looks up each id in turn and builds the object when all ten are present;
 * otherwise it throws a NullPointerException that names the first absent id. The ids
 * group_detail_scan_img and tvSaveBtn are also bound by ActivityGroupCodeSaveBinding, from a
 * different layout.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.GroupProgressView;

public final class ActivityGroupDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView groupContentTv;

  @NonNull
  public final YLCircleImageView groupDetailAvatarLeaderImg;

  @NonNull
  public final ImageView groupDetailBg;

  @NonNull
  public final TextView groupDetailLeaderTitleTv;

  @NonNull
  public final RecyclerView groupDetailRv;

  @NonNull
  public final ImageView groupDetailScanImg;

  @NonNull
  public final TitleBar groupDetailTb;

  @NonNull
  public final TextView groupDetailTimeTv;

  @NonNull
  public final GroupProgressView progressView;

  @NonNull
  public final TextView tvSaveBtn;

  /**
   * Only bind calls this, after every lookup has returned non-null, so callers never supply views
   * directly.
   */
  private ActivityGroupDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView groupContentTv, @NonNull YLCircleImageView groupDetailAvatarLeaderImg,
      @NonNull ImageView groupDetailBg, @NonNull TextView groupDetailLeaderTitleTv,
      @NonNull RecyclerView groupDetailRv, @NonNull ImageView groupDetailScanImg,
      @NonNull TitleBar groupDetailTb, @NonNull TextView groupDetailTimeTv,
      @NonNull GroupProgressView progressView, @NonNull TextView tvSaveBtn) {
    this.rootView = rootView;
    this.groupContentTv = groupContentTv;
    this.groupDetailAvatarLeaderImg = groupDetailAvatarLeaderImg;
    this.groupDetailBg = groupDetailBg;
    this.groupDetailLeaderTitleTv = groupDetailLeaderTitleTv;
    this.groupDetailRv = groupDetailRv;
    this.groupDetailScanImg = groupDetailScanImg;
    this.groupDetailTb = groupDetailTb;
    this.groupDetailTimeTv = groupDetailTimeTv;
    this.progressView = progressView;
    this.tvSaveBtn = tvSaveBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout's own root rather than the
    // parent; bind therefore always receives the layout root, and attaching happens separately
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The ten checks run in id-name order. A layout missing several views reports only the
      // earliest of them, for example group_detail_rv before progressView.
      id = R.id.group_content_tv;
      TextView groupContentTv = ViewBindings.findChildViewById(rootView, id);
      if (groupContentTv == null) {
        break missingId;
      }

      id = R.id.group_detail_avatar_leader_img;
      // The declared type on the left fixes the cast, so a view under
      // group_detail_avatar_leader_img that is not a YLCircleImageView throws ClassCastException
      // here.
      YLCircleImageView groupDetailAvatarLeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailAvatarLeaderImg == null) {
        break missingId;
      }

      id = R.id.group_detail_bg;
      ImageView groupDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailBg == null) {
        break missingId;
      }

      id = R.id.group_detail_leader_title_tv;
      TextView groupDetailLeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailLeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.group_detail_rv;
      RecyclerView groupDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailRv == null) {
        break missingId;
      }

      id = R.id.group_detail_scan_img;
      ImageView groupDetailScanImg = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailScanImg == null) {
        break missingId;
      }

      id = R.id.group_detail_tb;
      TitleBar groupDetailTb = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailTb == null) {
        break missingId;
      }

      id = R.id.group_detail_time_tv;
      TextView groupDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      GroupProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      return new ActivityGroupDetailsBinding((NestedScrollView) rootView, groupContentTv,
          groupDetailAvatarLeaderImg, groupDetailBg, groupDetailLeaderTitleTv, groupDetailRv,
          groupDetailScanImg, groupDetailTb, groupDetailTimeTv, progressView, tvSaveBtn);
    }
    // Turns the numeric id kept in id into its resource name. When progressView is absent, the
    // message is "Missing required view with ID: " followed by a name of the form
    // package:id/progressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
