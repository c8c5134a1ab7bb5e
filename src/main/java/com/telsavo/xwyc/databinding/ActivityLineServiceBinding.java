/*
 * Wraps a messaging layout under a LinearLayout root. It has a text input, two image send
 * controls, and a RecyclerView inside a SmartRefreshLayout with a ClassicsFooter. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the six children in order
 * and either returns an instance holding all of them or throws, naming the first absent child. No
 * listeners or data are set here, so wiring input to sending and the list to refreshing is left to
 * the code that holds this binding.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class ActivityLineServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input field. Reading or clearing its text is up to the caller.
   */
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final SmartRefreshLayout normalView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Held as an ImageView, so click handling, not text, is what the caller can attach to it.
   */
  @NonNull
  public final ImageView tvSendMsg;

  @NonNull
  public final ImageView tvSendMsg2;

  /**
   * Private, so an instance only comes from bind, after all six lookups have returned views.
   */
  private ActivityLineServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull ClassicsFooter footer, @NonNull SmartRefreshLayout normalView,
      @NonNull RecyclerView recycleView, @NonNull ImageView tvSendMsg,
      @NonNull ImageView tvSendMsg2) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.footer = footer;
    this.normalView = normalView;
    this.recycleView = recycleView;
    this.tvSendMsg = tvSendMsg;
    this.tvSendMsg2 = tvSendMsg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attachment is done below so the call returns
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_line_service, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineServiceBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported after the block.
    int id;
    // Worked example: with etMsg and footer present but normal_view absent, id is R.id.normal_view
    // at the break. recycle_view and both send controls are then never looked up.
    missingId: {
      id = R.id.etMsg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.normal_view;
      SmartRefreshLayout normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvSendMsg;
      ImageView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tvSendMsg2;
      ImageView tvSendMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg2 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException, rather than the NullPointerException
      // below, if the root has another type.
      return new ActivityLineServiceBinding((LinearLayout) rootView, etMsg, footer, normalView,
          recycleView, tvSendMsg, tvSendMsg2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
