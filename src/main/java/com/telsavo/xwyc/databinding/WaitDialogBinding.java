package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

/**
 * A view binding class for the "wait_dialog.xml" layout file.
 */
public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvWaitMessage;

  /**
   * Private, so instances come only from inflate or bind, after the message view has been found.
   */
  private WaitDialogBinding(@NonNull CardView rootView, @NonNull TextView tvWaitMessage) {
    this.rootView = rootView;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  public @NonNull CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this view binding class from a LayoutInflater, optionally adding
   * the inflated view to a ViewGroup.
   * 
   * @param parent A nullable ViewGroup instance.
   * @param attachToParent Whether the inflated view is added to {@code parent}.
   */
  @CheckResult
  @UiThread
  public static @NonNull WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view below, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates an instance of this view binding class from a LayoutInflater, with having no
   * parental ViewGroup to be attached. This method is functionally identical to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent = false}.
   * 
   * @param inflater A LayoutInflater instance.
   */
  @CheckResult
  @UiThread
  public static @NonNull WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the root view of the inflated layout with this binding wrapper.
   * 
   * @param rootView The root view.
   */
  @CheckResult
  @UiThread
  public static @NonNull WaitDialogBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so the exception can name it.
    int id;
    missingId: {
      id = R.id.tv_wait_message;
      TextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView.
      return new WaitDialogBinding((CardView) rootView, tvWaitMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
