/*
 * Binds the activity_change_nick_name layout, exposing an AppCompatButton, the app's own
 * ClearEditText, a TitleBar and a TextView under a RelativeLayout root. inflate creates the tree
 * and bind resolves each child by ID, in order. The private constructor stores the results in
 * final fields. The first missing child aborts binding with an exception that names its ID.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;

public final class ActivityChangeNickNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised to match the ID R.id.Change as written.
   */
  @NonNull
  public final AppCompatButton Change;

  @NonNull
  public final ClearEditText etNickname;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSize;

  private ActivityChangeNickNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton Change, @NonNull ClearEditText etNickname,
      @NonNull TitleBar titleBar, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.Change = Change;
    this.etNickname = etNickname;
    this.titleBar = titleBar;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and the view is added separately below.
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNickNameBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported below.
    int id;
    missingId: {
      id = R.id.Change;
      AppCompatButton Change = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (Change == null) {
        break missingId;
      }

      // The ID et_Nickname has mixed case, which the reference must match exactly. It is stored in
      // the field etNickname.
      id = R.id.et_Nickname;
      // Cast to the app's ClearEditText, so a plain EditText with this ID in the layout throws
      // ClassCastException.
      ClearEditText etNickname = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityChangeNickNameBinding((RelativeLayout) rootView, Change, etNickname,
          titleBar, tvSize);
    }
    // For example, without tv_size the message ends in id/tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
