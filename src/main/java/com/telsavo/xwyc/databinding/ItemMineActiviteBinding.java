/*
 * Binds the item_mine_activite layout, a LinearLayout root holding a title area, point displays,
 * an embedded RecyclerView and several text views. bind resolves twelve descendants by id in a
 * fixed order and throws, naming the first one missing. The thirteenth field, rlClick, is not
 * looked up at all: bind assigns it the root view itself. rlClick and getRoot() therefore return
 * the same object. Construction happens only through bind, so every public field is non-null once
 * an instance exists.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemMineActiviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTask;

  /**
   * Typed as plain View, so bind accepts any view class for id_ad_item_view. Callers must cast it
   * to use anything beyond View's own methods.
   */
  @NonNull
  public final View idAdItemView;

  @NonNull
  public final LinearLayout llAdItemWrap;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPointsShow;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Refers to the root itself rather than to a child, so any change made through rlClick also
   * applies to the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout rlClick;

  /**
   * The RecyclerView is bound here, but this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAdlist;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPoint;

  private ItemMineActiviteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTask,
      @NonNull View idAdItemView, @NonNull LinearLayout llAdItemWrap, @NonNull LinearLayout llPoint,
      @NonNull LinearLayout llPointsShow, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout rlClick, @NonNull RecyclerView rvAdlist, @NonNull TextView title,
      @NonNull AppCompatTextView title1, @NonNull TextView tvHot, @NonNull TextView tvNew,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.btnTask = btnTask;
    this.idAdItemView = idAdItemView;
    this.llAdItemWrap = llAdItemWrap;
    this.llPoint = llPoint;
    this.llPointsShow = llPointsShow;
    this.llTitle = llTitle;
    this.rlClick = rlClick;
    this.rvAdlist = rvAdlist;
    this.title = title;
    this.title1 = title1;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineActiviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineActiviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_activite, parent, false);
    // The inflater never attaches the view, and attachment happens only here. A null parent with
    // attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineActiviteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Eleven required lookups plus the rlClick assignment run in declaration order, and any failed
    // lookup exits with id naming that view.
    missingId: {
      id = R.id.btn_task;
      TextView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.id_ad_item_view;
      View idAdItemView = ViewBindings.findChildViewById(rootView, id);
      if (idAdItemView == null) {
        break missingId;
      }

      id = R.id.ll_ad_item_wrap;
      LinearLayout llAdItemWrap = ViewBindings.findChildViewById(rootView, id);
      if (llAdItemWrap == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_points_show;
      LinearLayout llPointsShow = ViewBindings.findChildViewById(rootView, id);
      if (llPointsShow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById only searches below the root and could never
      // match the root's own id. The root is reused directly, so this step can never break out.
      LinearLayout rlClick = (LinearLayout) rootView;

      id = R.id.rv_adlist;
      RecyclerView rvAdlist = ViewBindings.findChildViewById(rootView, id);
      if (rvAdlist == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      // The view with id title1 must be an AppCompatTextView. A plain TextView with that id fails
      // with a ClassCastException at this assignment.
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time for the root field, and both casts give the
      // same object that rlClick already holds.
      return new ItemMineActiviteBinding((LinearLayout) rootView, btnTask, idAdItemView,
          llAdItemWrap, llPoint, llPointsShow, llTitle, rlClick, rvAdlist, title, title1, tvHot,
          tvNew, tvPoint);
    }
    // For example, if every id up to tvNew is found but tv_point is missing, id holds
    // R.id.tv_point here, and its resource name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
