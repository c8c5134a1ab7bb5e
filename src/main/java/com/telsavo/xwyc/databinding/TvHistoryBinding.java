/*
 * Wraps a tv_history layout whose root is itself a TextView, so there are no child lookups: bind
 * checks the root for null and casts it, and both inflate paths end there.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xwyc.R;

public final class TvHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TvHistoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, attachToParent set to true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.tv_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvHistoryBinding bind(@NonNull View rootView) {
    // Null fails with the message "rootView"; a non-null root that is not a TextView fails with
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TvHistoryBinding((TextView) rootView);
  }
}
