/*
 * Binds the activity_black_list layout, which holds a TitleBar and an included layout wrapped in
 * its own LayoutEasyRefreshBinding. inflate creates the tree and calls bind. bind first finds the
 * include's root, binds it with the nested binding, then finds the TitleBar. Both results go to
 * the private constructor, and a missing ID stops binding with an exception.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's binding rather than a raw View, so views inside the include are
   * reached through this object.
   */
  @NonNull
  public final LayoutEasyRefreshBinding includeRefresh;

  @NonNull
  public final TitleBar tb;

  private ActivityBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEasyRefreshBinding includeRefresh, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens next, so
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported below.
    int id;
    missingId: {
      id = R.id.include_refresh;
      // The include is found as a plain View, since its concrete type comes from the included
      // layout. It is only wrapped after the null check.
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      // This runs before tb is looked up, so anything this call throws surfaces ahead of a missing
      // tb.
      LayoutEasyRefreshBinding binding_includeRefresh = LayoutEasyRefreshBinding.bind(includeRefresh);

      id = R.id.tb;
      TitleBar tb = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ActivityBlackListBinding((ConstraintLayout) rootView, binding_includeRefresh, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
