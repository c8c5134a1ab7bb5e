/*
 * Binds the fragment_local_life layout, whose top is a SmartRefreshLayout, to typed fields for a
 * title bar, an industry grid, a shop list, an empty-state container and several position and
 * filter labels. inflate builds the view tree and passes it to bind. bind looks up thirteen
 * children by ID in a fixed order and creates the binding only when each one is found. The refresh
 * layout is not looked up: it is the root itself, so smartRefresh and getRoot return the same
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.StretchyGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLocalLifeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final StretchyGridView gvIndustry;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llPos;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvShop;

  /**
   * Holds the same SmartRefreshLayout as rootView, because bind assigns it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so each instance comes from bind, and every argument is either a view found in the
   * bound tree or the root itself.
   */
  private FragmentLocalLifeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StretchyGridView gvIndustry, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llPos, @NonNull LinearLayout llStart,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvShop,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvDistance, @NonNull TextView tvPosition, @NonNull TextView tvSort,
      @NonNull TextView tvStart, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.gvIndustry = gvIndustry;
    this.ivSearch = ivSearch;
    this.layEmpty = layEmpty;
    this.llPos = llPos;
    this.llStart = llStart;
    this.llTitle = llTitle;
    this.rvShop = rvShop;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvDistance = tvDistance;
    this.tvPosition = tvPosition;
    this.tvSort = tvSort;
    this.tvStart = tvStart;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout parameters; attaching is done by addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_local_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLifeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each search so that after a break it names the missing view. For example,
      // a tree lacking llTitle gets past the first five lookups, and the exception names llTitle.
      id = R.id.gvIndustry;
      StretchyGridView gvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (gvIndustry == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llPos;
      LinearLayout llPos = ViewBindings.findChildViewById(rootView, id);
      if (llPos == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      // The root is taken as the refresh layout without any ID check, so this step cannot break
      // out; a root of another type throws ClassCastException here instead of the missing-view
      // exception.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as smartRefresh.
      return new FragmentLocalLifeBinding((SmartRefreshLayout) rootView, gvIndustry, ivSearch,
          layEmpty, llPos, llStart, llTitle, rvShop, smartRefresh, titleBar, tvDistance, tvPosition,
          tvSort, tvStart, tvType);
    }
    // Reached only by a break, with id holding the unresolved ID; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
