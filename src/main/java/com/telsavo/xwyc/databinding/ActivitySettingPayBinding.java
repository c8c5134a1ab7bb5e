/*
 * Binds the activity_setting_pay layout, a LinearLayout root with two TextViews, tvMoney and
 * tvSave. inflate builds the hierarchy and hands it to bind, which looks both up and throws if
 * either is absent.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ActivitySettingPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so the only instances come from bind after both views were found.
   */
  private ActivitySettingPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySettingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached to get the layout's own root, then attaches by hand if asked; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, otherwise ClassCastException follows even
      // though both views exist.
      return new ActivitySettingPayBinding((LinearLayout) rootView, tvMoney, tvSave);
    }
    // tvMoney is checked first. If only tvSave is missing, the message reads "Missing required
    // view with ID: com.telsavo.xwyc:id/tvSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
