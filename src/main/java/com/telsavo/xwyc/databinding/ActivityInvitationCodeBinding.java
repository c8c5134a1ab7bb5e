/*
 * Wraps a layout whose ScrollView root holds an image, a code text and a title bar, and gives
 * typed access to each. The inflate overloads inflate the layout and pass the root to bind. bind
 * searches for three children and takes the fourth field from the root itself. It either returns
 * an instance with all fields set or throws on the first absent child.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView igCode;

  /**
   * Refers to the same object as rootView. The root carries this id, so bind takes it by cast
   * instead of searching for it.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  private ActivityInvitationCodeBinding(@NonNull ScrollView rootView, @NonNull ImageView igCode,
      @NonNull ScrollView main, @NonNull TitleBar titleBar, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.igCode = igCode;
    this.main = main;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is deferred so this call returns the
    // inflated root for bind.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      id = R.id.ig_code;
      ImageView igCode = ViewBindings.findChildViewById(rootView, id);
      if (igCode == null) {
        break missingId;
      }

      // No lookup or null check, because the root is always present. A root that is not a
      // ScrollView fails here with ClassCastException before titleBar is looked up.
      ScrollView main = (ScrollView) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityInvitationCodeBinding((ScrollView) rootView, igCode, main, titleBar,
          tvCode);
    }
    // Reached only after a break, when id holds the child looked up last, which is the one that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
