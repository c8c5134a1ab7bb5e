/*
 * Binds the ten views of the fragment_store_order_1 layout, whose root is a LinearLayout, into
 * public final fields. The inflate overloads inflate that layout and pass the result to bind. bind
 * looks up each id in order and builds the object only when all ten views exist; otherwise it
 * throws a NullPointerException naming the first missing id. The fields never change after
 * construction.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoreOrder1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llSelectTime;

  /**
   * Uses the same ids, recyclerView and refresh, as FragmentMyStorePersonalGoodsBinding, but each
   * binding searches only under its own root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStart;

  /**
   * Called only from bind, once all ten lookups have returned non-null views.
   */
  private FragmentStoreOrder1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llOrderType,
      @NonNull LinearLayout llSelectTime, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar, @NonNull TextView tvEnd,
      @NonNull TextView tvOrderType, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.layEmpty = layEmpty;
    this.llOrderType = llOrderType;
    this.llSelectTime = llSelectTime;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvEnd = tvEnd;
    this.tvOrderType = tvOrderType;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is not part of any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here; attachToParent is handled by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_order_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrder1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the throw after this block, so only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups follow field order, so if both tv_end and tv_start were missing, tv_end is the one
      // reported.
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; if it is not, ClassCastException
      // is thrown here instead of the missing-view exception.
      return new FragmentStoreOrder1Binding((LinearLayout) rootView, ivRefresh, layEmpty,
          llOrderType, llSelectTime, recyclerView, refresh, titleBar, tvEnd, tvOrderType, tvStart);
    }
    // Converts the last id tried into its resource name, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
