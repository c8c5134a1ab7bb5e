/*
 * Binds the item_dialog_run_acitvity row, a LinearLayout holding a single text view,
 * tvActivityNum. inflate builds the tree and passes it to bind, which looks up that one child by
 * id and either wraps it with the root or throws a NullPointerException naming the id.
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

public final class ItemDialogRunAcitvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityNum;

  private ItemDialogRunAcitvityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityNum) {
    this.rootView = rootView;
    this.tvActivityNum = tvActivityNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRunAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRunAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_run_acitvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRunAcitvityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // With only one required child, a failure here always reports tv_activity_num.
    missingId: {
      id = R.id.tv_activity_num;
      TextView tvActivityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is raised even
      // when the child exists.
      return new ItemDialogRunAcitvityBinding((LinearLayout) rootView, tvActivityNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
