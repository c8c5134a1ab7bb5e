/*
 * Binds the message board screen's layout, giving typed access to its text input, send image
 * views, title bar and the refreshable list with its footer. inflate creates the view tree and
 * passes it to bind, which looks up all seven child views by id and builds the binding only if
 * every one is found.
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

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Instances come only from bind, so each public field is non-null and belongs to the same root.
 */
public final class ActivityMessageBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsg;

  /**
   * The footer and the refresh layout come from a third-party refresh library; normalView wraps
   * content that can be refreshed or loaded further.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final SmartRefreshLayout normalView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleBar titleName;

  @NonNull
  public final ImageView tvSendMsg;

  @NonNull
  public final ImageView tvSendMsg2;

  private ActivityMessageBoardBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull ClassicsFooter footer, @NonNull SmartRefreshLayout normalView,
      @NonNull RecyclerView recycleView, @NonNull TitleBar titleName, @NonNull ImageView tvSendMsg,
      @NonNull ImageView tvSendMsg2) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.footer = footer;
    this.normalView = normalView;
    this.recycleView = recycleView;
    this.titleName = titleName;
    this.tvSendMsg = tvSendMsg;
    this.tvSendMsg2 = tvSendMsg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so with attachToParent true a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_message_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A failed lookup breaks out with id still naming that view, which the code after the block
    // reports.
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

      id = R.id.titleName;
      TitleBar titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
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

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all lookups succeed.
      return new ActivityMessageBoardBinding((LinearLayout) rootView, etMsg, footer, normalView,
          recycleView, titleName, tvSendMsg, tvSendMsg2);
    }
    // Builds the message from the resource name of the first absent id, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
