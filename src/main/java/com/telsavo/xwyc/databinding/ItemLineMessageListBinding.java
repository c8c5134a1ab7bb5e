/*
 * Binds the item_line_message_list layout by accepting or inflating its root view and finding six
 * required descendants by id. Those views go into final public fields next to the private root.
 * Both inflate overloads pass the root to bind. bind checks the ids in declaration order and
 * throws for the first one that is absent, so callers never receive a partly filled binding.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemLineMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llLineMsg;

  @NonNull
  public final RelativeLayout rlmsg;

  @NonNull
  public final TextView tvLineMsgContent;

  @NonNull
  public final TextView tvLineMsgContent2;

  @NonNull
  public final TextView tvLineMsgTime;

  private ItemLineMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView3, @NonNull LinearLayout llLineMsg,
      @NonNull RelativeLayout rlmsg, @NonNull TextView tvLineMsgContent,
      @NonNull TextView tvLineMsgContent2, @NonNull TextView tvLineMsgTime) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.llLineMsg = llLineMsg;
    this.rlmsg = rlmsg;
    this.tvLineMsgContent = tvLineMsgContent;
    this.tvLineMsgContent2 = tvLineMsgContent2;
    this.tvLineMsgTime = tvLineMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root has no parent and
    // its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so a parent passed only for layout params is not
    // modified by the inflater itself.
    View root = inflater.inflate(R.layout.item_line_message_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineMessageListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Only one id variable is used, and it is overwritten before each lookup. Its value when the
    // block is left is therefore always the id that failed.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ll_line_msg;
      LinearLayout llLineMsg = ViewBindings.findChildViewById(rootView, id);
      if (llLineMsg == null) {
        break missingId;
      }

      id = R.id.rlmsg;
      // The lookup is generic, so a view with this id that is not a RelativeLayout throws a
      // ClassCastException at this assignment rather than taking the missing-view path.
      RelativeLayout rlmsg = ViewBindings.findChildViewById(rootView, id);
      if (rlmsg == null) {
        break missingId;
      }

      id = R.id.tv_line_msg_content;
      TextView tvLineMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLineMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_line_msg_content2;
      TextView tvLineMsgContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLineMsgContent2 == null) {
        break missingId;
      }

      id = R.id.tv_line_msg_time;
      TextView tvLineMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineMsgTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which matches the declared type of the private
      // field and of getRoot.
      return new ItemLineMessageListBinding((LinearLayout) rootView, imageView3, llLineMsg, rlmsg,
          tvLineMsgContent, tvLineMsgContent2, tvLineMsgTime);
    }
    // For example, if tv_line_msg_content2 is absent while the four earlier ids were found, id
    // still holds R.id.tv_line_msg_content2 here. Its resource name then becomes the exception
    // message, and tv_line_msg_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
