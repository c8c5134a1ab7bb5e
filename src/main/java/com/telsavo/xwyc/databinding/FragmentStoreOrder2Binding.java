/*
 * Binds the views of the fragment_store_order_2 layout to typed public fields. Callers use them
 * instead of repeated findViewById lookups. Both inflate overloads end in bind, and a caller can
 * also pass an existing root view straight to bind. bind looks up nine child views by resource ID
 * in a fixed order and fails fast, naming the first one that is absent, so a returned binding
 * holds every view. The root must be a LinearLayout, because bind casts it to that type.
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

import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per required view plus the root. All fields are final and are set only by
 * the private constructor, which only bind calls.
 */
public final class FragmentStoreOrder2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower LinearLayout type instead
   * of plain View.
   */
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

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from the SmartRefreshLayout library, so the layout must declare that class under the
   * refresh ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStart;

  private FragmentStoreOrder2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llOrderType,
      @NonNull LinearLayout llSelectTime, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvEnd, @NonNull TextView tvOrderType,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.layEmpty = layEmpty;
    this.llOrderType = llOrderType;
    this.llSelectTime = llSelectTime;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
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
  public static FragmentStoreOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-specific layout params and attaches nothing, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only lets the root get layout params for
    // that container, and attaching is done separately so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_store_order_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrder2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID that failed.
    int id;
    // findChildViewById searches only the children of rootView and their descendants, never the
    // root itself. Because lookups run in this order, only the first missing view is reported:
    // with tv_end and tv_start both absent, the break at tv_end leaves id there and the message
    // names tv_end.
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

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentStoreOrder2Binding((LinearLayout) rootView, ivRefresh, layEmpty,
          llOrderType, llSelectTime, recyclerView, refresh, tvEnd, tvOrderType, tvStart);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
