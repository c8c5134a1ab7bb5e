/*
 * Wraps the item_hall_fame layout, a RelativeLayout holding a YLCircleImageView and six TextViews,
 * in an object whose public final fields give direct access to each of them. inflate creates the
 * tree and passes it to bind. bind finds the children by id and rejects the tree at the first one
 * that is absent. The root is exposed twice, through getRoot() and the rlHallFame field, because
 * bind fills that field from the root itself rather than from a lookup.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemHallFameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView icHallFameAv;

  /**
   * This is the same object as rootView, so changes made through rlHallFame and through getRoot()
   * affect one view.
   */
  @NonNull
  public final RelativeLayout rlHallFame;

  @NonNull
  public final TextView tvHallFameAmount;

  @NonNull
  public final TextView tvHallFameAmount1;

  @NonNull
  public final TextView tvHallFameFans;

  @NonNull
  public final TextView tvHallFameName;

  @NonNull
  public final TextView tvHallFameNum;

  @NonNull
  public final TextView tvHallFameUserState;

  private ItemHallFameBinding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView icHallFameAv, @NonNull RelativeLayout rlHallFame,
      @NonNull TextView tvHallFameAmount, @NonNull TextView tvHallFameAmount1,
      @NonNull TextView tvHallFameFans, @NonNull TextView tvHallFameName,
      @NonNull TextView tvHallFameNum, @NonNull TextView tvHallFameUserState) {
    this.rootView = rootView;
    this.icHallFameAv = icHallFameAv;
    this.rlHallFame = rlHallFame;
    this.tvHallFameAmount = tvHallFameAmount;
    this.tvHallFameAmount1 = tvHallFameAmount1;
    this.tvHallFameFans = tvHallFameFans;
    this.tvHallFameName = tvHallFameName;
    this.tvHallFameNum = tvHallFameNum;
    this.tvHallFameUserState = tvHallFameUserState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root has parent-derived layout params but no parent.
    // Callers that add it elsewhere, such as a list adapter, rely on that. With true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_hall_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallFameBinding bind(@NonNull View rootView) {
    int id;
    // rlHallFame is taken by casting rootView and not by id, because findChildViewById searches
    // only below rootView, never rootView itself. That step cannot fail, so it does not change id.
    // Example: if tv_hall_fame_fans and tv_hall_fame_name are both absent, id is
    // R.id.tv_hall_fame_fans at the break, so only that name reaches the exception.
    missingId: {
      id = R.id.ic_hall_fame_av;
      YLCircleImageView icHallFameAv = ViewBindings.findChildViewById(rootView, id);
      if (icHallFameAv == null) {
        break missingId;
      }

      // The root layout itself is bound as rlHallFame.
      RelativeLayout rlHallFame = (RelativeLayout) rootView;

      id = R.id.tv_hall_fame_amount;
      TextView tvHallFameAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameAmount == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_amount1;
      TextView tvHallFameAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_fans;
      TextView tvHallFameFans = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameFans == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_name;
      TextView tvHallFameName = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameName == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_num;
      TextView tvHallFameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameNum == null) {
        break missingId;
      }

      id = R.id.tv_hall_fame_user_state;
      TextView tvHallFameUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFameUserState == null) {
        break missingId;
      }

      return new ItemHallFameBinding((RelativeLayout) rootView, icHallFameAv, rlHallFame,
          tvHallFameAmount, tvHallFameAmount1, tvHallFameFans, tvHallFameName, tvHallFameNum,
          tvHallFameUserState);
    }
    // getResourceName turns the int id into its full resource name for the message. An id unknown
    // to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
