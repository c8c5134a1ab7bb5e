/*
 * Connects the activity_points_details layout to eight typed views: an image, an empty-state
 * layout, a content layout, a title bar, a list, a refresh wrapper and two text views. Callers use
 * inflate to build the tree, or bind to wrap a tree already built; both end in bind. bind checks
 * every child and stores them in final fields. A missing child stops construction with an
 * exception naming its ID, so any binding that exists holds all eight views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPointsDetailsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPointsOut;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView tvJfNum;

  @NonNull
  public final TextView tvJfTitle;

  /**
   * Takes the views in the same order bind resolves them; bind is its only caller.
   */
  private ActivityPointsDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivPointsOut, @NonNull LinearLayout layEmpty,
      @NonNull RelativeLayout llContent, @NonNull TitleBar payoutsTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull TextView tvJfNum, @NonNull TextView tvJfTitle) {
    this.rootView = rootView;
    this.ivPointsOut = ivPointsOut;
    this.layEmpty = layEmpty;
    this.llContent = llContent;
    this.payoutsTitle = payoutsTitle;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tvJfNum = tvJfNum;
    this.tvJfTitle = tvJfTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent and false for attaching leaves the root standalone until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attaching, if asked, happens in the next
    // lines.
    View root = inflater.inflate(R.layout.activity_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is the only route to the throw below; a normal pass ends
    // in the return inside it.
    missingId: {
      id = R.id.iv_points_out;
      ImageView ivPointsOut = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsOut == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.payouts_title;
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      // This ID is camel case, so the resource is R.id.recyclerView and not an underscored name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.tv_jf_num;
      TextView tvJfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJfNum == null) {
        break missingId;
      }

      id = R.id.tv_jf_title;
      TextView tvJfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJfTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. Any other root type raises
      // ClassCastException here, even after every child lookup has passed.
      return new ActivityPointsDetailsBinding((NestedScrollView) rootView, ivPointsOut, layEmpty,
          llContent, payoutsTitle, recyclerView, rlStatusRefresh, tvJfNum, tvJfTitle);
    }
    // For instance, if tv_jf_num is missing, the first six lookups pass and id holds
    // R.id.tv_jf_num. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
