/*
 * Gives typed access to the activity_my_small_store_agent_frozen layout: a root LinearLayout and
 * nine children, namely a LinearLayout, a RecyclerView, a SmartRefreshLayout, two RelativeLayouts,
 * a TitleBar and three TextViews. The inflate overloads produce the view tree and delegate to
 * bind. bind resolves the children one by one and only then calls the private constructor, so an
 * instance always has every field set. A child that cannot be found stops the lookups and raises a
 * NullPointerException with that child's resource name.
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

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMySmallStoreAgentFrozenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Resolved from R.id.titleBar, whereas the loyal-fans binding uses R.id.title_bar; the two are
   * separate resource IDs.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Nine children plus the root; the parameter order matches both the field order and the lookup
   * order in bind.
   */
  private ActivityMySmallStoreAgentFrozenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlType, @NonNull TitleBar titleBar, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rlTime = rlTime;
    this.rlType = rlType;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySmallStoreAgentFrozenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so this path never reaches addView in the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySmallStoreAgentFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToParent is false here; with true, the inflater
    // would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_my_small_store_agent_frozen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySmallStoreAgentFrozenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // Example: if rlTime and rlType resolve but R.id.titleBar does not, the break leaves id at
    // R.id.titleBar, and tvTime, tvType and tvVoucher are never looked up.
    missingId: {
      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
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

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // All nine lookups succeeded. rootView is cast to LinearLayout, which throws
      // ClassCastException if the layout root is another type.
      return new ActivityMySmallStoreAgentFrozenBinding((LinearLayout) rootView, layEmpty,
          recyclerView, refresh, rlTime, rlType, titleBar, tvTime, tvType, tvVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
