/*
 * Binds the dialog_group_end layout, whose one required child is a TextView under a RelativeLayout
 * root. The inflate overloads inflate the layout and call bind, and bind either returns a complete
 * binding or throws naming the missing ID.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class DialogGroupEndBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogGroupEndBtn;

  private DialogGroupEndBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogGroupEndBtn) {
    this.rootView = rootView;
    this.dialogGroupEndBtn = dialogGroupEndBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_group_end, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupEndBinding bind(@NonNull View rootView) {
    // Set before the search so the error path can name it.
    int id;
    missingId: {
      id = R.id.dialog_group_end_btn;
      TextView dialogGroupEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroupEndBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogGroupEndBinding((RelativeLayout) rootView, dialogGroupEndBtn);
    }
    // With one lookup, the only ID that can be reported is dialog_group_end_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
