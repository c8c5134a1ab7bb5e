/*
 * Wraps the activity_group_code layout: it inflates that layout or takes a root that is already
 * inflated, finds five required child views by id, and holds them and the root in final fields.
 * Both inflate overloads end in bind, which is the only place an instance is built. A binding
 * therefore exists only when every view was found; otherwise bind throws and names the first id
 * that is absent.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityGroupCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final TitleBar payoutsTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private and called only from bind after every lookup has succeeded, which is why each field
   * can be marked NonNull.
   */
  private ActivityGroupCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivGroup, @NonNull TitleBar payoutsTitle, @NonNull TextView tvGroupName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivGroup = ivGroup;
    this.payoutsTitle = payoutsTitle;
    this.tvGroupName = tvGroupName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done below with addView, so parent must
    // be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in id-name order and stop at the first null. If both iv_group and tv_save are
      // absent, id holds R.id.iv_group when the block is left, and that is the only one reported.
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.payouts_title;
      TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityGroupCodeBinding((ConstraintLayout) rootView, ivCode, ivGroup,
          payoutsTitle, tvGroupName, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
