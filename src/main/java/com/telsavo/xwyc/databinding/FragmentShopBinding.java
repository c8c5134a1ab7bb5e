/*
 * Binds the fragment_shop layout, a RelativeLayout root holding a banner, a grid, three image and
 * price rows, two lists, a refresh layout, a scroll view, a title bar and several LinearLayouts.
 * inflate creates the view tree and passes it to bind. bind looks up 21 child views one by one in
 * field order and calls the private constructor only after every lookup succeeds. If any view is
 * absent, it stops at that one and throws with its resource name, so a binding never exists with a
 * null field. Callers use getRoot as the fragment's content view and the public fields for the
 * children.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.StretchyGridView;
import com.telsavo.xwyc.widget.view.MyImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final StretchyGridView gvIndustry;

  @NonNull
  public final ImageView ivExplosiveImg;

  @NonNull
  public final MyImageView ivJxGoods1;

  @NonNull
  public final MyImageView ivJxGoods2;

  @NonNull
  public final MyImageView ivJxGoods3;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llJxGoods1;

  @NonNull
  public final LinearLayout llJxGoods2;

  @NonNull
  public final LinearLayout llJxGoods3;

  @NonNull
  public final LinearLayout llJxMore;

  @NonNull
  public final LinearLayout llMsMore;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvMsGoods;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final NestedScrollView svShop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvJxPrice1;

  @NonNull
  public final TextView tvJxPrice2;

  @NonNull
  public final TextView tvJxPrice3;

  /**
   * Takes the root plus 21 child views in the same order bind finds them. Only bind calls it,
   * after all lookups have succeeded.
   */
  private FragmentShopBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull StretchyGridView gvIndustry,
      @NonNull ImageView ivExplosiveImg, @NonNull MyImageView ivJxGoods1,
      @NonNull MyImageView ivJxGoods2, @NonNull MyImageView ivJxGoods3,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llJxGoods1,
      @NonNull LinearLayout llJxGoods2, @NonNull LinearLayout llJxGoods3,
      @NonNull LinearLayout llJxMore, @NonNull LinearLayout llMsMore,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvMsGoods,
      @NonNull RecyclerView rvShop, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull NestedScrollView svShop, @NonNull TitleBar titleBar, @NonNull TextView tvJxPrice1,
      @NonNull TextView tvJxPrice2, @NonNull TextView tvJxPrice3) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.gvIndustry = gvIndustry;
    this.ivExplosiveImg = ivExplosiveImg;
    this.ivJxGoods1 = ivJxGoods1;
    this.ivJxGoods2 = ivJxGoods2;
    this.ivJxGoods3 = ivJxGoods3;
    this.layEmpty = layEmpty;
    this.llJxGoods1 = llJxGoods1;
    this.llJxGoods2 = llJxGoods2;
    this.llJxGoods3 = llJxGoods3;
    this.llJxMore = llJxMore;
    this.llMsMore = llMsMore;
    this.llSearch = llSearch;
    this.rvMsGoods = rvMsGoods;
    this.rvShop = rvShop;
    this.smartRefresh = smartRefresh;
    this.svShop = svShop;
    this.titleBar = titleBar;
    this.tvJxPrice1 = tvJxPrice1;
    this.tvJxPrice2 = tvJxPrice2;
    this.tvJxPrice3 = tvJxPrice3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflater is told not to attach, and addView
    // does it when asked, so root is still the RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step writes the ID into id before its lookup, so a break leaves id on the view that
    // failed and the later lookups never run. For example, if the layout lacks ivJxGoods2, the
    // first five lookups succeed, the sixth breaks with id equal to R.id.ivJxGoods2, and the
    // exception names that resource.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById searches the children of rootView and their subtrees, so an ID set on
      // the root itself would not be found here.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.gvIndustry;
      StretchyGridView gvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (gvIndustry == null) {
        break missingId;
      }

      id = R.id.iv_explosive_img;
      // The found view must be an ImageView or a subclass; a view of another type throws
      // ClassCastException on this assignment, not the missing-view exception.
      ImageView ivExplosiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivExplosiveImg == null) {
        break missingId;
      }

      id = R.id.ivJxGoods1;
      MyImageView ivJxGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJxGoods1 == null) {
        break missingId;
      }

      id = R.id.ivJxGoods2;
      MyImageView ivJxGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (ivJxGoods2 == null) {
        break missingId;
      }

      id = R.id.ivJxGoods3;
      MyImageView ivJxGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (ivJxGoods3 == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llJxGoods1;
      LinearLayout llJxGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (llJxGoods1 == null) {
        break missingId;
      }

      id = R.id.llJxGoods2;
      LinearLayout llJxGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (llJxGoods2 == null) {
        break missingId;
      }

      id = R.id.llJxGoods3;
      LinearLayout llJxGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (llJxGoods3 == null) {
        break missingId;
      }

      id = R.id.llJxMore;
      LinearLayout llJxMore = ViewBindings.findChildViewById(rootView, id);
      if (llJxMore == null) {
        break missingId;
      }

      id = R.id.llMsMore;
      LinearLayout llMsMore = ViewBindings.findChildViewById(rootView, id);
      if (llMsMore == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvMsGoods;
      RecyclerView rvMsGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMsGoods == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.svShop;
      NestedScrollView svShop = ViewBindings.findChildViewById(rootView, id);
      if (svShop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvJxPrice1;
      TextView tvJxPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJxPrice1 == null) {
        break missingId;
      }

      id = R.id.tvJxPrice2;
      TextView tvJxPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJxPrice2 == null) {
        break missingId;
      }

      id = R.id.tvJxPrice3;
      TextView tvJxPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJxPrice3 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null views. The cast requires
      // fragment_shop's root element to be a RelativeLayout.
      return new FragmentShopBinding((RelativeLayout) rootView, bannerView, gvIndustry,
          ivExplosiveImg, ivJxGoods1, ivJxGoods2, ivJxGoods3, layEmpty, llJxGoods1, llJxGoods2,
          llJxGoods3, llJxMore, llMsMore, llSearch, rvMsGoods, rvShop, smartRefresh, svShop,
          titleBar, tvJxPrice1, tvJxPrice2, tvJxPrice3);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
