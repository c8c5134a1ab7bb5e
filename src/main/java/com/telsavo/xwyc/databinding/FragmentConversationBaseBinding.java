/*
 * Wraps one inflated fragment_conversation_base layout, whose root is a LinearLayout, and hands
 * out typed references to its named child views so callers can skip repeated findViewById calls.
 * Both inflate overloads build the view tree and then call bind. bind resolves every child by ID
 * and passes them all to the private constructor, so an instance exists only when each of the
 * thirty-eight children was found. The fields are final and set once, so a binding stays tied to
 * the tree it was built from, and a fresh tree needs a new inflate or bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the public fields are
 * final and hold views that passed bind's null checks.
 */
public final class FragmentConversationBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to LinearLayout,
   * so the layout's top element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is a direct reference into the inflated tree, so changes
   * made through it act on that same hierarchy.
   */
  @NonNull
  public final ViewPager2 converstionViewpager;

  /**
   * The numeric suffix pairs each image view with the same-numbered RelativeLayout and TextView;
   * the binding only holds these references and adds no behavior between them.
   */
  @NonNull
  public final ImageView ivChatIcon1;

  @NonNull
  public final ImageView ivChatIcon2;

  @NonNull
  public final ImageView ivChatIcon3;

  @NonNull
  public final ImageView ivChatIcon4;

  @NonNull
  public final ImageView ivChatIcon5;

  @NonNull
  public final ImageView ivChatIcon6;

  @NonNull
  public final ImageView ivChatIcon7;

  @NonNull
  public final ImageView ivChatIcon8;

  @NonNull
  public final ImageView ivChatIcon9;

  /**
   * menuRight and searchRight are plain ImageViews found by ID somewhere below the root.
   */
  @NonNull
  public final ImageView menuRight;

  @NonNull
  public final RelativeLayout rlChatIcon1;

  @NonNull
  public final RelativeLayout rlChatIcon2;

  @NonNull
  public final RelativeLayout rlChatIcon3;

  @NonNull
  public final RelativeLayout rlChatIcon4;

  @NonNull
  public final RelativeLayout rlChatIcon5;

  @NonNull
  public final RelativeLayout rlChatIcon6;

  @NonNull
  public final RelativeLayout rlChatIcon7;

  @NonNull
  public final RelativeLayout rlChatIcon8;

  @NonNull
  public final RelativeLayout rlChatIcon9;

  /**
   * Exposed as a bare RecyclerView; bind attaches neither adapter nor layout manager, so the
   * caller must set both.
   */
  @NonNull
  public final RecyclerView rvComver;

  @NonNull
  public final ImageView searchRight;

  /**
   * TitleBar is a third-party view type; the layout element with this ID must be that class or a
   * subclass, otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChatIcon1;

  @NonNull
  public final TextView tvChatIcon2;

  @NonNull
  public final TextView tvChatIcon3;

  @NonNull
  public final TextView tvChatIcon4;

  @NonNull
  public final TextView tvChatIcon5;

  @NonNull
  public final TextView tvChatIcon6;

  /**
   * Slots 6 and 9 each carry three extra TextViews (Title, Title1, TitleTime) beyond the numbered
   * one; no other slot has them.
   */
  @NonNull
  public final TextView tvChatIcon6Title;

  @NonNull
  public final TextView tvChatIcon6Title1;

  @NonNull
  public final TextView tvChatIcon6TitleTime;

  @NonNull
  public final TextView tvChatIcon7;

  @NonNull
  public final TextView tvChatIcon8;

  @NonNull
  public final TextView tvChatIcon9;

  @NonNull
  public final TextView tvChatIcon9Title;

  @NonNull
  public final TextView tvChatIcon9Title1;

  @NonNull
  public final TextView tvChatIcon9TitleTime;

  /**
   * Private so that bind is the only way to build an instance, which means each of the
   * thirty-eight child arguments has passed its null check before reaching the fields.
   */
  private FragmentConversationBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 converstionViewpager, @NonNull ImageView ivChatIcon1,
      @NonNull ImageView ivChatIcon2, @NonNull ImageView ivChatIcon3, @NonNull ImageView ivChatIcon4,
      @NonNull ImageView ivChatIcon5, @NonNull ImageView ivChatIcon6, @NonNull ImageView ivChatIcon7,
      @NonNull ImageView ivChatIcon8, @NonNull ImageView ivChatIcon9, @NonNull ImageView menuRight,
      @NonNull RelativeLayout rlChatIcon1, @NonNull RelativeLayout rlChatIcon2,
      @NonNull RelativeLayout rlChatIcon3, @NonNull RelativeLayout rlChatIcon4,
      @NonNull RelativeLayout rlChatIcon5, @NonNull RelativeLayout rlChatIcon6,
      @NonNull RelativeLayout rlChatIcon7, @NonNull RelativeLayout rlChatIcon8,
      @NonNull RelativeLayout rlChatIcon9, @NonNull RecyclerView rvComver,
      @NonNull ImageView searchRight, @NonNull TitleBar titleBar, @NonNull TextView tvChatIcon1,
      @NonNull TextView tvChatIcon2,
      @NonNull TextView tvChatIcon3, @NonNull TextView tvChatIcon4, @NonNull TextView tvChatIcon5,
      @NonNull TextView tvChatIcon6, @NonNull TextView tvChatIcon6Title,
      @NonNull TextView tvChatIcon6Title1, @NonNull TextView tvChatIcon6TitleTime,
      @NonNull TextView tvChatIcon7, @NonNull TextView tvChatIcon8, @NonNull TextView tvChatIcon9,
      @NonNull TextView tvChatIcon9Title, @NonNull TextView tvChatIcon9Title1,
      @NonNull TextView tvChatIcon9TitleTime) {
    // Argument order must match bind's call exactly, since many parameters share a type and a swap
    // would compile yet attach views to the wrong fields.
    this.rootView = rootView;
    this.converstionViewpager = converstionViewpager;
    this.ivChatIcon1 = ivChatIcon1;
    this.ivChatIcon2 = ivChatIcon2;
    this.ivChatIcon3 = ivChatIcon3;
    this.ivChatIcon4 = ivChatIcon4;
    this.ivChatIcon5 = ivChatIcon5;
    this.ivChatIcon6 = ivChatIcon6;
    this.ivChatIcon7 = ivChatIcon7;
    this.ivChatIcon8 = ivChatIcon8;
    this.ivChatIcon9 = ivChatIcon9;
    this.menuRight = menuRight;
    this.rlChatIcon1 = rlChatIcon1;
    this.rlChatIcon2 = rlChatIcon2;
    this.rlChatIcon3 = rlChatIcon3;
    this.rlChatIcon4 = rlChatIcon4;
    this.rlChatIcon5 = rlChatIcon5;
    this.rlChatIcon6 = rlChatIcon6;
    this.rlChatIcon7 = rlChatIcon7;
    this.rlChatIcon8 = rlChatIcon8;
    this.rlChatIcon9 = rlChatIcon9;
    this.rvComver = rvComver;
    this.searchRight = searchRight;
    this.titleBar = titleBar;
    this.tvChatIcon1 = tvChatIcon1;
    this.tvChatIcon2 = tvChatIcon2;
    this.tvChatIcon3 = tvChatIcon3;
    this.tvChatIcon4 = tvChatIcon4;
    this.tvChatIcon5 = tvChatIcon5;
    this.tvChatIcon6 = tvChatIcon6;
    this.tvChatIcon6Title = tvChatIcon6Title;
    this.tvChatIcon6Title1 = tvChatIcon6Title1;
    this.tvChatIcon6TitleTime = tvChatIcon6TitleTime;
    this.tvChatIcon7 = tvChatIcon7;
    this.tvChatIcon8 = tvChatIcon8;
    this.tvChatIcon9 = tvChatIcon9;
    this.tvChatIcon9Title = tvChatIcon9Title;
    this.tvChatIcon9Title1 = tvChatIcon9Title1;
    this.tvChatIcon9TitleTime = tvChatIcon9TitleTime;
  }

  /**
   * Returns the stored root, the same object bind received, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach, so layout_ attributes on
   * the root element have no parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentConversationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still supplies LayoutParams for the
    // root, while the actual add is done separately below.
    View root = inflater.inflate(R.layout.fragment_conversation_base, parent, false);
    // Requires a non-null parent when attachToParent is true, because parent.addView is called
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child still throws even though the tree is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Looks up the thirty-eight children in declaration order with ViewBindings.findChildViewById,
   * whose generic return means a view of the wrong class fails with ClassCastException at its
   * assignment rather than at the null check.
   */
  @NonNull
  public static FragmentConversationBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every null check jump straight to the error path; reaching the return
    // means all lookups succeeded, and id holds the last ID tried.
    missingId: {
      id = R.id.converstion_viewpager;
      ViewPager2 converstionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (converstionViewpager == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon1;
      ImageView ivChatIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon2;
      ImageView ivChatIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon3;
      ImageView ivChatIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon4;
      ImageView ivChatIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon5;
      ImageView ivChatIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon6;
      ImageView ivChatIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon7;
      ImageView ivChatIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon7 == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon8;
      ImageView ivChatIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon8 == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon9;
      ImageView ivChatIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon9 == null) {
        break missingId;
      }

      // Example: if menu_right and title_bar are both absent, the search stops at this check, id
      // still equals R.id.menu_right, and the message names menu_right; title_bar is never tried.
      id = R.id.menu_right;
      ImageView menuRight = ViewBindings.findChildViewById(rootView, id);
      if (menuRight == null) {
        break missingId;
      }

      id = R.id.rl_chat_icon1;
      RelativeLayout rlChatIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rlChatIcon1 == null) {
        break missingId;
      }

      id = R.id.rl_chat_icon2;
      RelativeLayout rlChatIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlChatIcon2 == null) {
        break missingId;
      }

      id = R.id.rl_chat_icon3;
      RelativeLayout rlChatIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (rlChatIcon3 == null) {
        break missingId;
      }

      id = R.id.rl_chat_icon4;
      RelativeLayout rlChatIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (rlChatIcon4 == null) {
        break missingId;
      }

      id = R.id.rl_chat_icon5;
      RelativeLayout rlChatIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (rlChatIcon5 == null) {
        break missingId;
      }

      id = R.id.rl_chat_icon6;
      RelativeLayout rlChatIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (rlChatIcon6 == null) {
        break missingId;
      }

      id = R.id.rl_chat_icon7;
      RelativeLayout rlChatIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (rlChatIcon7 == null) {
        break missingId;
      }

      id = R.id.rl_chat_icon8;
      RelativeLayout rlChatIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (rlChatIcon8 == null) {
        break missingId;
      }

      id = R.id.rl_chat_icon9;
      RelativeLayout rlChatIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (rlChatIcon9 == null) {
        break missingId;
      }

      // This ID is rvComver in camelCase, unlike the snake_case IDs around it, so the layout must
      // use this exact spelling.
      id = R.id.rvComver;
      RecyclerView rvComver = ViewBindings.findChildViewById(rootView, id);
      if (rvComver == null) {
        break missingId;
      }

      id = R.id.search_right;
      ImageView searchRight = ViewBindings.findChildViewById(rootView, id);
      if (searchRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon1;
      TextView tvChatIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon2;
      TextView tvChatIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon3;
      TextView tvChatIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon4;
      TextView tvChatIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon4 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon5;
      TextView tvChatIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon5 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon6;
      TextView tvChatIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon6 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon6_title;
      TextView tvChatIcon6Title = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon6Title == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon6_title1;
      TextView tvChatIcon6Title1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon6Title1 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon6_title_time;
      TextView tvChatIcon6TitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon6TitleTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon7;
      TextView tvChatIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon7 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon8;
      TextView tvChatIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon8 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon9;
      TextView tvChatIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon9 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon9_title;
      TextView tvChatIcon9Title = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon9Title == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon9_title1;
      TextView tvChatIcon9Title1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon9Title1 == null) {
        break missingId;
      }

      id = R.id.tv_chat_icon9_title_time;
      TextView tvChatIcon9TitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIcon9TitleTime == null) {
        break missingId;
      }

      // Only the root is cast here, after all children succeeded; a root that is not a
      // LinearLayout throws ClassCastException at this point rather than being reported as a
      // missing ID.
      return new FragmentConversationBaseBinding((LinearLayout) rootView, converstionViewpager,
          ivChatIcon1, ivChatIcon2, ivChatIcon3, ivChatIcon4, ivChatIcon5, ivChatIcon6, ivChatIcon7,
          ivChatIcon8, ivChatIcon9, menuRight, rlChatIcon1, rlChatIcon2, rlChatIcon3, rlChatIcon4,
          rlChatIcon5, rlChatIcon6, rlChatIcon7, rlChatIcon8, rlChatIcon9, rvComver, searchRight,
          titleBar, tvChatIcon1, tvChatIcon2, tvChatIcon3, tvChatIcon4, tvChatIcon5, tvChatIcon6,
          tvChatIcon6Title, tvChatIcon6Title1, tvChatIcon6TitleTime, tvChatIcon7, tvChatIcon8,
          tvChatIcon9, tvChatIcon9Title, tvChatIcon9Title1, tvChatIcon9TitleTime);
    }
    // Reached only via break, with id holding the lookup that failed; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
