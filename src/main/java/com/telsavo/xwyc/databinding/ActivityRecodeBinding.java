/*
 * Binds the activity_recode layout, rooted in a LinearLayout, to a refresh wrapper, a list and a
 * title bar. bind looks the three up by ID and throws a NullPointerException naming the first that
 * is absent. inflate builds the tree and hands it to bind.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView rvRecode;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull RecyclerView rvRecode,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvRecode = rvRecode;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false for attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it; attaching waits for the
    // flag check.
    View root = inflater.inflate(R.layout.activity_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run in order, and a break leaves id on the one that failed.
    missingId: {
      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_recode;
      RecyclerView rvRecode = ViewBindings.findChildViewById(rootView, id);
      if (rvRecode == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Each child passed here is non-null, and the cast needs the root to be a LinearLayout.
      return new ActivityRecodeBinding((LinearLayout) rootView, rlStatusRefresh, rvRecode, tbTitle);
    }
    // For example, a layout without tb_title passes the first two lookups and reports tb_title's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
