/*
 * Wraps the view tree of R.layout.activity_user_info, finding ten child views by ID once and
 * keeping them in final fields so callers reach them without further lookups. Control runs
 * inflate, then bind, then the private constructor. The one-argument inflate passes a null parent
 * and false, and the three-argument form always inflates unattached before optionally adding the
 * root itself. bind also accepts a tree inflated elsewhere, as long as its root is a LinearLayout.
 * An instance holds no other state, and its fields never change after construction.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.telsavo.xwyc.R;

/**
 * Holds the views of R.layout.activity_user_info: the LinearLayout root plus ten required children.
 * bind throws before constructing an instance if any of them is missing, so no public field is ever
 * null. switchButton is the kyleduo SwitchButton, a CompoundButton, since UserInfoActivity sets a
 * two-argument OnCheckedChangeListener on it.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, whose narrower LinearLayout return type saves
   * callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNickname;

  @NonNull
  public final EditText edSignature;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlClick1;

  @NonNull
  public final RelativeLayout rlClick5;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all ten
   * lookups have returned a view.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edNickname,
      @NonNull EditText edSignature, @NonNull EditText edUsername, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlClick1, @NonNull RelativeLayout rlClick5,
      @NonNull SwitchButton switchButton, @NonNull TextView tvAddress, @NonNull TextView tvSave,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edNickname = edNickname;
    this.edSignature = edSignature;
    this.edUsername = edUsername;
    this.ivIcon = ivIcon;
    this.rlClick1 = rlClick1;
    this.rlClick5 = rlClick5;
    this.switchButton = switchButton;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing child, the root is
    // left attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block, and its ID is reported below.
    int id;
    // Lookups run in the order below, and that order decides which ID is reported when several are
    // absent. If edSignature and tvTime are both missing, edSignature is checked second and breaks
    // out first, so only it is named.
    missingId: {
      id = R.id.edNickname;
      // The view type comes from the local variable, so a view with this ID but another class
      // passes the null check and fails with ClassCastException at this assignment.
      EditText edNickname = ViewBindings.findChildViewById(rootView, id);
      if (edNickname == null) {
        break missingId;
      }

      id = R.id.edSignature;
      EditText edSignature = ViewBindings.findChildViewById(rootView, id);
      if (edSignature == null) {
        break missingId;
      }

      id = R.id.edUsername;
      EditText edUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlClick1;
      RelativeLayout rlClick1 = ViewBindings.findChildViewById(rootView, id);
      if (rlClick1 == null) {
        break missingId;
      }

      id = R.id.rlClick5;
      RelativeLayout rlClick5 = ViewBindings.findChildViewById(rootView, id);
      if (rlClick5 == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast is reached only after every child is found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than a missing-view error.
      return new ActivityUserInfoBinding((LinearLayout) rootView, edNickname, edSignature,
          edUsername, ivIcon, rlClick1, rlClick5, switchButton, tvAddress, tvSave, tvTime);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvTime yields a message
    // ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
