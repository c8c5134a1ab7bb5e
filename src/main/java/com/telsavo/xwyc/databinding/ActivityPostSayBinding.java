/*
 * Binds the activity_post_say layout, whose root is a RelativeLayout, to a button, two EditText
 * fields, an image list, a title bar and three text views. inflate builds the tree from the
 * resource, and bind resolves each child by ID in a fixed order. bind returns a binding only when
 * all eight resolve. The first absent view stops the lookups, and its resource name goes into a
 * NullPointerException.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityPostSayBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, and getRoot returns that type rather than a scroll view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPost;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final EditText title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView topic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSay;

  private ActivityPostSayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPost, @NonNull EditText content,
      @NonNull RecyclerView imgRecyclerView, @NonNull EditText title,
      @NonNull TitleBar titleBar, @NonNull TextView topic, @NonNull TextView tvNum,
      @NonNull TextView tvSay) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.content = content;
    this.imgRecyclerView = imgRecyclerView;
    this.title = title;
    this.titleBar = titleBar;
    this.topic = topic;
    this.tvNum = tvNum;
    this.tvSay = tvSay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_say, parent, false);
    // attachToParent true with a null parent throws when addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup being tried, which lets the code after the block report
    // the failing view.
    missingId: {
      id = R.id.btn_post;
      AppCompatButton btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      // The field title is an EditText, separate from titleBar below, which is the TitleBar.
      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // tvNum and tvSay use camel-case resource IDs, unlike the underscored btn_post and
      // title_bar.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSay;
      TextView tvSay = ViewBindings.findChildViewById(rootView, id);
      if (tvSay == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout root is of another
      // type.
      return new ActivityPostSayBinding((RelativeLayout) rootView, btnPost, content, imgRecyclerView,
          title, titleBar, topic, tvNum, tvSay);
    }
    // With btn_post present but content missing, the second lookup breaks out and the message
    // names content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
