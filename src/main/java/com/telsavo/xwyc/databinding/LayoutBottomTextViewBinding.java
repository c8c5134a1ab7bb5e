/*
 * Wraps the layout_bottom_text_view layout, a LinearLayout root with one TextView found under
 * tv_bottom_txt, in a holder with final fields. Both inflate overloads build the view tree and
 * hand it to bind, which looks the TextView up once so callers read the field instead of searching
 * again.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class LayoutBottomTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomTxt;

  private LayoutBottomTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomTxt) {
    this.rootView = rootView;
    this.tvBottomTxt = tvBottomTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params; the
    // view is added in the next step, and a true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bottom_txt;
      TextView tvBottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTxt == null) {
        break missingId;
      }

      return new LayoutBottomTextViewBinding((LinearLayout) rootView, tvBottomTxt);
    }
    // id still holds the id that failed, so the message reads like Missing required view with ID:
    // com.telsavo.xwyc:id/tv_bottom_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
