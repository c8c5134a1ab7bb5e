/*
 * Binds activity_web_view, exposing its WebView and TitleBar children and the LinearLayout root.
 * The inflate overloads build the view tree and pass the root to bind, which is the only place
 * instances are created.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type; in declarations Java tells them apart by position,
   * and callers reach the view as binding.WebView.
   */
  @NonNull
  public final WebView WebView;

  @NonNull
  public final TitleBar tbHomeTitle;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView WebView,
      @NonNull TitleBar tbHomeTitle) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.tbHomeTitle = tbHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first one missing is reported by id.
    int id;
    missingId: {
      id = R.id.WebView;
      // Here too the local variable and the type share the name WebView; the null check below
      // refers to the variable.
      WebView WebView = ViewBindings.findChildViewById(rootView, id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, WebView, tbHomeTitle);
    }
    // getResourceName turns the failing id into a package:type/entry string, so a missing title
    // bar is reported by its tb_home_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
