/*
 * Binds the item_my_smallstore_agent_adapter layout to four text views held in public final
 * fields. inflate builds the tree and hands it to bind. bind looks each view up by id and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 * getRoot returns the LinearLayout root.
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

public final class ItemMySmallstoreAgentAdapterBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so the layout's top element has
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView after;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after all four lookups returned views.
   */
  private ItemMySmallstoreAgentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView after, @NonNull TextView tvMoney, @NonNull TextView tvOperation,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.after = after;
    this.tvMoney = tvMoney;
    this.tvOperation = tvOperation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySmallstoreAgentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySmallstoreAgentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the returned view, because true would return the parent. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_my_smallstore_agent_adapter, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySmallstoreAgentAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing id. For example, if
    // only tv_operation is absent, after and tv_money are found first and the error names
    // tv_operation.
    missingId: {
      id = R.id.after;
      TextView after = ViewBindings.findChildViewById(rootView, id);
      if (after == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMySmallstoreAgentAdapterBinding((LinearLayout) rootView, after, tvMoney,
          tvOperation, tvTime);
    }
    // Looks up the resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
