/*
 * Binds the activity_bind_alipay layout, giving typed access to a TextView, an ImageView, a
 * TitleBar and two EditTexts under a RelativeLayout root. Inflation and binding follow a single
 * path: inflate creates the tree and bind resolves each child in order. bind then hands the
 * complete set to the private constructor, whose fields never change afterwards. The first child
 * that cannot be found stops binding with an exception that names its ID.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityBindAlipayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindAlipayBtn;

  @NonNull
  public final ImageView bindAlipayIconIv;

  @NonNull
  public final TitleBar bindAlipayTitle;

  @NonNull
  public final EditText bingAlipayNameEdi;

  @NonNull
  public final EditText bingAlipayPhoneEdi;

  private ActivityBindAlipayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindAlipayBtn, @NonNull ImageView bindAlipayIconIv,
      @NonNull TitleBar bindAlipayTitle, @NonNull EditText bingAlipayNameEdi,
      @NonNull EditText bingAlipayPhoneEdi) {
    this.rootView = rootView;
    this.bindAlipayBtn = bindAlipayBtn;
    this.bindAlipayIconIv = bindAlipayIconIv;
    this.bindAlipayTitle = bindAlipayTitle;
    this.bingAlipayNameEdi = bingAlipayNameEdi;
    this.bingAlipayPhoneEdi = bingAlipayPhoneEdi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching is done separately. A null
    // parent is therefore acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAlipayBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported below.
    int id;
    missingId: {
      // Lookup order decides which missing ID is reported. If both bind_alipay_btn and
      // bing_alipay_phone_edi were absent, only bind_alipay_btn would be named, because the first
      // null breaks out before the rest are tried.
      id = R.id.bind_alipay_btn;
      TextView bindAlipayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindAlipayBtn == null) {
        break missingId;
      }

      id = R.id.bind_alipay_icon_iv;
      ImageView bindAlipayIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bindAlipayIconIv == null) {
        break missingId;
      }

      id = R.id.bind_alipay_title;
      TitleBar bindAlipayTitle = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (bindAlipayTitle == null) {
        break missingId;
      }

      id = R.id.bing_alipay_name_edi;
      // The EditText cast means a view with this ID but another type throws ClassCastException
      // here, rather than reaching the missing-ID message.
      EditText bingAlipayNameEdi = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (bingAlipayNameEdi == null) {
        break missingId;
      }

      id = R.id.bing_alipay_phone_edi;
      EditText bingAlipayPhoneEdi = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (bingAlipayPhoneEdi == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which must match the layout's root element.
      return new ActivityBindAlipayBinding((RelativeLayout) rootView, bindAlipayBtn,
          bindAlipayIconIv, bindAlipayTitle, bingAlipayNameEdi, bingAlipayPhoneEdi);
    }
    // The error is an unchecked NullPointerException, so callers of bind or inflate are not forced
    // to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
