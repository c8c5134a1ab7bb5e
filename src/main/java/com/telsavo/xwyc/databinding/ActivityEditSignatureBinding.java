/*
 * Binds the activity_edit_signature layout, a RelativeLayout root with four required views, to a
 * typed holder. The inflate methods build the tree and hand its root to bind, which looks up
 * Change, et_Signature, titleBar and tv_size in that order. bind returns the holder only when all
 * four are present, and otherwise throws naming the first absent id. Once built, the holder's
 * fields never change.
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

public final class ActivityEditSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound through the same R.id.Change constant that ActivityChangePasswordBinding uses. The
   * lookup searches only under this root, so the two layouts do not interfere.
   */
  @NonNull
  public final AppCompatButton Change;

  @NonNull
  public final ClearEditText etSignature;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSize;

  private ActivityEditSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton Change, @NonNull ClearEditText etSignature,
      @NonNull TitleBar titleBar, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.Change = Change;
    this.etSignature = etSignature;
    this.titleBar = titleBar;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's root; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.Change;
      AppCompatButton Change = ViewBindings.findChildViewById(rootView, id);
      if (Change == null) {
        break missingId;
      }

      // The id keeps its capital S, et_Signature, and R.id names are case-sensitive, so it must
      // match the layout exactly.
      id = R.id.et_Signature;
      ClearEditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ActivityEditSignatureBinding((RelativeLayout) rootView, Change, etSignature,
          titleBar, tvSize);
    }
    // If Change and et_Signature are found but titleBar is not, the message names titleBar and
    // tv_size is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
