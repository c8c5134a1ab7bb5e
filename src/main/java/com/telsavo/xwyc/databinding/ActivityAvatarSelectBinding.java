/*
 * Wraps the avatar-selection layout so callers get its root, a RecyclerView and a TitleBar as
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each child once and either returns a complete instance or throws,
 * naming the first ID it could not find.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityAvatarSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TitleBar tbBar;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been
   * checked non-null.
   */
  private ActivityAvatarSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAvatar, @NonNull TitleBar tbBar) {
    this.rootView = rootView;
    this.rvAvatar = rvAvatar;
    this.tbBar = tbBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for layout params
    // without adding the view. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarSelectBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that came back null;
      // the lines after the block turn it into a resource name.
      id = R.id.rv_avatar;
      RecyclerView rvAvatar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      return new ActivityAvatarSelectBinding((ConstraintLayout) rootView, rvAvatar, tbBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
