/*
 * Binds the item_detail_recode row, a LinearLayout with four text views for date, num, phone and
 * type. inflate produces the view tree and passes it to bind. bind checks each child by id and
 * constructs the object only when all are present; otherwise it throws a NullPointerException that
 * names the first id it could not find.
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

public final class ItemDetailRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecodeDate;

  @NonNull
  public final TextView tvRecodeNum;

  @NonNull
  public final TextView tvRecodePhone;

  @NonNull
  public final TextView tvRecodeType;

  /**
   * Takes the views bind already checked; being private, it cannot be reached with null arguments
   * from outside.
   */
  private ItemDetailRecodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecodeDate,
      @NonNull TextView tvRecodeNum, @NonNull TextView tvRecodePhone,
      @NonNull TextView tvRecodeType) {
    this.rootView = rootView;
    this.tvRecodeDate = tvRecodeDate;
    this.tvRecodeNum = tvRecodeNum;
    this.tvRecodePhone = tvRecodePhone;
    this.tvRecodeType = tvRecodeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root for bind; when
    // attachToParent is true the root is added to parent here, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_detail_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRecodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookups go date, num, phone, type; with tv_recode_phone and tv_recode_type both gone,
    // tv_recode_phone is named.
    missingId: {
      id = R.id.tv_recode_date;
      TextView tvRecodeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodeDate == null) {
        break missingId;
      }

      id = R.id.tv_recode_num;
      TextView tvRecodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodeNum == null) {
        break missingId;
      }

      id = R.id.tv_recode_phone;
      TextView tvRecodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodePhone == null) {
        break missingId;
      }

      id = R.id.tv_recode_type;
      TextView tvRecodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodeType == null) {
        break missingId;
      }

      return new ItemDetailRecodeBinding((LinearLayout) rootView, tvRecodeDate, tvRecodeNum,
          tvRecodePhone, tvRecodeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
