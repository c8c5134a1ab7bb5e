/*
 * Binds the activity_supplier_entry1 layout, whose single required child is the btnSubmit
 * TextView, under a RelativeLayout root. inflate builds the view tree and passes it to bind, which
 * looks up that child. If the child is absent, bind throws a NullPointerException naming its
 * resource; otherwise it wraps root and child in a new instance.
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

public final class ActivitySupplierEntry1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  private ActivitySupplierEntry1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierEntry1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierEntry1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here for layout parameters only; attaching happens on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_supplier_entry1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierEntry1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, so control reaches the exception only when btnSubmit
    // is missing.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast fails with ClassCastException.
      return new ActivitySupplierEntry1Binding((RelativeLayout) rootView, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
