/*
 * Binds the activity_feedback layout to typed references for its root LinearLayout and eleven
 * descendant views. Both inflate overloads lead into bind, which checks the views one at a time in
 * a fixed order. It returns a new instance only after every lookup succeeds. The first absent view
 * stops binding with a NullPointerException that carries that view's resource name, so later views
 * are not checked. The fields are final and are set once by the private constructor.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView ivFeedArrow;

  @NonNull
  public final LinearLayout llIdeaType;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final ClearEditText mobile;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvFeedbackRecode;

  @NonNull
  public final TextView tvIdeaType;

  @NonNull
  public final TextView tvIdeaTypeValue;

  /**
   * Private, so an instance exists only through bind, which guarantees that every argument is a
   * non-null view found under the same root.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText content,
      @NonNull ImageView ivFeedArrow, @NonNull LinearLayout llIdeaType,
      @NonNull LinearLayout llPic, @NonNull ClearEditText mobile, @NonNull TitleBar tb,
      @NonNull TextView tvFeedBack, @NonNull TextView tvFeedbackRecode,
      @NonNull TextView tvIdeaType, @NonNull TextView tvIdeaTypeValue) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.ivFeedArrow = ivFeedArrow;
    this.llIdeaType = llIdeaType;
    this.llPic = llPic;
    this.mobile = mobile;
    this.tb = tb;
    this.tvFeedBack = tvFeedBack;
    this.tvFeedbackRecode = tvFeedbackRecode;
    this.tvIdeaType = tvIdeaType;
    this.tvIdeaTypeValue = tvIdeaTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is detached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's root rather than the parent, so bind
    // checks the right tree; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several views are missing. For example, if
    // both tv_feed_back and tv_idea_type are absent, the exception names tv_feed_back, because its
    // break comes first.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_feed_arrow;
      ImageView ivFeedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedArrow == null) {
        break missingId;
      }

      id = R.id.ll_idea_type;
      LinearLayout llIdeaType = ViewBindings.findChildViewById(rootView, id);
      if (llIdeaType == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.mobile;
      ClearEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_feedback_recode;
      TextView tvFeedbackRecode = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackRecode == null) {
        break missingId;
      }

      id = R.id.tv_idea_type;
      TextView tvIdeaType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaType == null) {
        break missingId;
      }

      id = R.id.tv_idea_type_value;
      TextView tvIdeaTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaTypeValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, content, ivFeedArrow,
          llIdeaType, llPic, mobile, tb, tvFeedBack, tvFeedbackRecode, tvIdeaType, tvIdeaTypeValue);
    }
    // Only reached through a break, so the id is the first one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
