/*
 * Binds the fragment_my_store_goods layout. Both inflate overloads inflate that layout and pass
 * its root to bind, which looks up 32 child views by id and hands them to the private constructor.
 * The result is a holder whose public final fields give typed access to each child. Because only
 * bind calls the constructor, an instance exists only when every lookup found a view. Otherwise
 * bind throws a NullPointerException naming the first id that was not found. The root must be a
 * LinearLayout, and each child must have the type its field declares, because bind casts to those
 * types.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields are final, so an instance keeps referring to the same views for its whole life.
 * Keeping it after those views are discarded keeps all of them reachable.
 */
public final class FragmentMyStoreGoodsBinding implements ViewBinding {
  /**
   * Holds the root that bind received, already cast to LinearLayout, so getRoot can return that
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRealStatus;

  @NonNull
  public final ImageView btnSignStatus;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivRealStatus;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDaiHuo;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRealStatus;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSale;

  /**
   * Declared as SmartRefreshLayout, unlike the other ll-prefixed fields. The view carrying the
   * llSign id must be that type or a subclass, or the typed local in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout llSign;

  @NonNull
  public final LinearLayout llSignStatus;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llZiYing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDaiHuo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealNo;

  @NonNull
  public final TextView tvRealStatus;

  @NonNull
  public final TextView tvRealStatusTip;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZiYing;

  /**
   * Many neighbouring parameters share a type, so a swapped argument in the call from bind would
   * still compile and silently bind the wrong view. Keep the order here and in bind identical.
   */
  private FragmentMyStoreGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRealStatus,
      @NonNull ImageView btnSignStatus, @NonNull ImageView ivPrice, @NonNull ImageView ivRealStatus,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSale, @NonNull ImageView ivShare,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llAll, @NonNull LinearLayout llDaiHuo,
      @NonNull LinearLayout llData, @NonNull LinearLayout llPrice, @NonNull LinearLayout llRealStatus,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llSale, @NonNull SmartRefreshLayout llSign,
      @NonNull LinearLayout llSignStatus, @NonNull LinearLayout llTitle, @NonNull LinearLayout llZiYing,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh, @NonNull TextView rightTitle,
      @NonNull TitleBar titleBar, @NonNull TextView tvDaiHuo, @NonNull TextView tvPrice,
      @NonNull TextView tvRealNo, @NonNull TextView tvRealStatus, @NonNull TextView tvRealStatusTip,
      @NonNull TextView tvSale, @NonNull TextView tvSignStatus, @NonNull TextView tvState,
      @NonNull TextView tvZiYing) {
    this.rootView = rootView;
    this.btnRealStatus = btnRealStatus;
    this.btnSignStatus = btnSignStatus;
    this.ivPrice = ivPrice;
    this.ivRealStatus = ivRealStatus;
    this.ivRefresh = ivRefresh;
    this.ivSale = ivSale;
    this.ivShare = ivShare;
    this.layEmpty = layEmpty;
    this.llAll = llAll;
    this.llDaiHuo = llDaiHuo;
    this.llData = llData;
    this.llPrice = llPrice;
    this.llRealStatus = llRealStatus;
    this.llRight = llRight;
    this.llSale = llSale;
    this.llSign = llSign;
    this.llSignStatus = llSignStatus;
    this.llTitle = llTitle;
    this.llZiYing = llZiYing;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rightTitle = rightTitle;
    this.titleBar = titleBar;
    this.tvDaiHuo = tvDaiHuo;
    this.tvPrice = tvPrice;
    this.tvRealNo = tvRealNo;
    this.tvRealStatus = tvRealStatus;
    this.tvRealStatusTip = tvRealStatusTip;
    this.tvSale = tvSale;
    this.tvSignStatus = tvSignStatus;
    this.tvState = tvState;
    this.tvZiYing = tvZiYing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view bind received. After inflate(inflater) it has no parent, so the caller
    // must add it to a container.
    return rootView;
  }

  @NonNull
  public static FragmentMyStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout params from, so the root's
    // own layout width and height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get layout params from that parent.
    // With attachToRoot true, the inflater would return the parent instead of the layout's root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_store_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly. The view is added before bind runs, so if a lookup then fails, the root stays
      // attached even though inflate throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 32 ids, whether inflated here or elsewhere. Lookups
   * run in field order and stop at the first miss.
   */
  @NonNull
  public static FragmentMyStoreGoodsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    // Breaking out of this labelled block skips the return, so the code after it runs only on a
    // miss, and id then holds the failed lookup. For example, if ivPrice and tvState are both
    // absent, the third lookup breaks out and only ivPrice's name is reported.
    missingId: {
      id = R.id.btnRealStatus;
      // findChildViewById searches the root's descendants and yields null when no view has this
      // id. A non-null result is cast to the local's declared type.
      ImageView btnRealStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnRealStatus == null) {
        break missingId;
      }

      id = R.id.btnSignStatus;
      ImageView btnSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSignStatus == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivRealStatus;
      ImageView ivRealStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRealStatus == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is ivRefresh. lay_empty, ll_title and
      // title_bar below follow the same pattern, so renaming one of these ids in the layout means
      // changing the R constant on its line.
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivSale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llDaiHuo;
      LinearLayout llDaiHuo = ViewBindings.findChildViewById(rootView, id);
      if (llDaiHuo == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llRealStatus;
      LinearLayout llRealStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRealStatus == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llSale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.llSign;
      SmartRefreshLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.llSignStatus;
      LinearLayout llSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSignStatus == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llZiYing;
      LinearLayout llZiYing = ViewBindings.findChildViewById(rootView, id);
      if (llZiYing == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDaiHuo;
      TextView tvDaiHuo = ViewBindings.findChildViewById(rootView, id);
      if (tvDaiHuo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRealNo;
      TextView tvRealNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNo == null) {
        break missingId;
      }

      id = R.id.tvRealStatus;
      TextView tvRealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealStatus == null) {
        break missingId;
      }

      id = R.id.tvRealStatusTip;
      TextView tvRealStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRealStatusTip == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSignStatus;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvZiYing;
      TextView tvZiYing = ViewBindings.findChildViewById(rootView, id);
      if (tvZiYing == null) {
        break missingId;
      }

      // All children were found by this point, but the cast still throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentMyStoreGoodsBinding((LinearLayout) rootView, btnRealStatus, btnSignStatus,
          ivPrice, ivRealStatus, ivRefresh, ivSale, ivShare, layEmpty, llAll, llDaiHuo, llData,
          llPrice, llRealStatus, llRight, llSale, llSign, llSignStatus, llTitle, llZiYing,
          recyclerView, refresh, rightTitle, titleBar, tvDaiHuo, tvPrice, tvRealNo, tvRealStatus,
          tvRealStatusTip, tvSale, tvSignStatus, tvState, tvZiYing);
    }
    // getResourceName returns the id's full name in package:type/entry form, which makes the
    // message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    // Every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
