/*
 * Binds the activity_bind_we_chat layout, exposing a TitleBar and three ImageViews under a
 * LinearLayout root. inflate creates the tree and optionally attaches it. bind then finds each
 * child by ID, in order, and passes them all to the private constructor. If any child is absent,
 * the resource name of the first missing one is put into the thrown exception.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityBindWeChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar bindAlipayTitle;

  @NonNull
  public final ImageView bingWx;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView tvSaveBtn;

  private ActivityBindWeChatBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar bindAlipayTitle, @NonNull ImageView bingWx, @NonNull ImageView ivQrCode,
      @NonNull ImageView tvSaveBtn) {
    this.rootView = rootView;
    this.bindAlipayTitle = bindAlipayTitle;
    this.bingWx = bingWx;
    this.ivQrCode = ivQrCode;
    this.tvSaveBtn = tvSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is only added to by hand. A null
    // parent is therefore only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_bind_we_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWeChatBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported below.
    int id;
    missingId: {
      id = R.id.bind_alipay_title;
      TitleBar bindAlipayTitle = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (bindAlipayTitle == null) {
        break missingId;
      }

      id = R.id.bingWx;
      // The same R.id.bingWx is cast to TextView in ActivityBindAliWxBinding. Each binding
      // searches only its own root, so here it must be an ImageView.
      ImageView bingWx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bingWx == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      // tvSaveBtn is held as an ImageView, so the layout must declare an ImageView or subclass for
      // this ID, or the cast fails.
      ImageView tvSaveBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to a layout whose root is a LinearLayout.
      return new ActivityBindWeChatBinding((LinearLayout) rootView, bindAlipayTitle, bingWx,
          ivQrCode, tvSaveBtn);
    }
    // For example, a layout without ivQrCode produces a message ending in id/ivQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
