/*
 * Gives typed access to the activity_feedback_list layout: a ConstraintLayout root and four child
 * views of types LinearLayout, SmartRefreshLayout, RecyclerView and TitleBar. Inflation always
 * goes through bind, which resolves the four children by resource id in a fixed order and builds
 * the binding only when none is missing. If one is missing, it throws a NullPointerException with
 * the name of the first missing id.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  private ActivityFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.refresh = refresh;
    this.rv = rv;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false hands back the layout's own root for bind to check. When
    // attachToParent is true the root is added to parent afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Unlike the LinearLayout-rooted bindings, this one expects a ConstraintLayout root; the cast
    // before the return fails for any other root type.
    missingId: {
      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // Every local here is non-null, since each null result has already left the block.
      return new ActivityFeedbackListBinding((ConstraintLayout) rootView, layEmpty, refresh, rv, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
