/*
 * Binds the goods detail layout under a LinearLayout root. Its views include a BannerViewPager
 * with a count label, two separate RecyclerViews, a WebView, back and action controls, and several
 * text views and containers. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up twenty-three children by ID and constructs the binding only when every one is
 * found; otherwise it throws a NullPointerException naming the first ID that was absent. The
 * fields are final and assigned once, so a binding reflects the view tree it was bound to and does
 * not follow later inflations.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityGoodsinfoBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * BannerViewPager comes from a third-party banner library; here it is only located, and adapters
   * or pages are set up by the code that uses the binding.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView comment;

  /**
   * Separate ID from recyclerView below; both are required, and they are two distinct
   * RecyclerViews in this layout.
   */
  @NonNull
  public final RecyclerView evaluateRecyclerView;

  @NonNull
  public final ImageView igBack;

  @NonNull
  public final ImageView ivJfDou;

  @NonNull
  public final LinearLayout llClickAll;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llPs;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlJfDou;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvGoodsJf;

  @NonNull
  public final TextView tvGoodsKc;

  @NonNull
  public final TextView tvGoodsPs;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsYh;

  @NonNull
  public final TextView tvGoodsZj;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * WebView is required like every other child, so the layout must declare web_view for bind to
   * succeed.
   */
  @NonNull
  public final WebView webView;

  private ActivityGoodsinfoBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull TextView btnSave, @NonNull TextView comment,
      @NonNull RecyclerView evaluateRecyclerView, @NonNull ImageView igBack,
      @NonNull ImageView ivJfDou, @NonNull LinearLayout llClickAll,
      @NonNull LinearLayout llGoodsInfo, @NonNull LinearLayout llPs,
      @NonNull LinearLayout llSelectType, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlJfDou,
      @NonNull TextView tvBannerCount, @NonNull TextView tvGoodsJf, @NonNull TextView tvGoodsKc,
      @NonNull TextView tvGoodsPs, @NonNull TextView tvGoodsTitle, @NonNull TextView tvGoodsType,
      @NonNull TextView tvGoodsYh, @NonNull TextView tvGoodsZj, @NonNull TextView tvPriceUnit,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnSave = btnSave;
    this.comment = comment;
    this.evaluateRecyclerView = evaluateRecyclerView;
    this.igBack = igBack;
    this.ivJfDou = ivJfDou;
    this.llClickAll = llClickAll;
    this.llGoodsInfo = llGoodsInfo;
    this.llPs = llPs;
    this.llSelectType = llSelectType;
    this.recyclerView = recyclerView;
    this.rlBanner = rlBanner;
    this.rlJfDou = rlJfDou;
    this.tvBannerCount = tvBannerCount;
    this.tvGoodsJf = tvGoodsJf;
    this.tvGoodsKc = tvGoodsKc;
    this.tvGoodsPs = tvGoodsPs;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsYh = tvGoodsYh;
    this.tvGoodsZj = tvGoodsZj;
    this.tvPriceUnit = tvPriceUnit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so the result is the layout's own root; with true
    // it would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_goodsinfo, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and only the first failure is reported. For example, if both
      // ig_back and web_view are missing, the exception names ig_back, and web_view is never
      // looked up.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.evaluateRecyclerView;
      RecyclerView evaluateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (evaluateRecyclerView == null) {
        break missingId;
      }

      id = R.id.ig_back;
      ImageView igBack = ViewBindings.findChildViewById(rootView, id);
      if (igBack == null) {
        break missingId;
      }

      id = R.id.iv_jf_dou;
      ImageView ivJfDou = ViewBindings.findChildViewById(rootView, id);
      if (ivJfDou == null) {
        break missingId;
      }

      id = R.id.llClickAll;
      LinearLayout llClickAll = ViewBindings.findChildViewById(rootView, id);
      if (llClickAll == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      LinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.ll_ps;
      LinearLayout llPs = ViewBindings.findChildViewById(rootView, id);
      if (llPs == null) {
        break missingId;
      }

      id = R.id.ll_select_type;
      LinearLayout llSelectType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectType == null) {
        break missingId;
      }

      // R.id.recyclerView is also used by the evaluation list layout; because the search is
      // confined to rootView, the ID resolves to this layout's view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_jf_dou;
      RelativeLayout rlJfDou = ViewBindings.findChildViewById(rootView, id);
      if (rlJfDou == null) {
        break missingId;
      }

      id = R.id.tv_banner_count;
      TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_jf;
      TextView tvGoodsJf = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsJf == null) {
        break missingId;
      }

      id = R.id.tv_goods_kc;
      TextView tvGoodsKc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsKc == null) {
        break missingId;
      }

      id = R.id.tv_goods_ps;
      TextView tvGoodsPs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPs == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_yh;
      TextView tvGoodsYh = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsYh == null) {
        break missingId;
      }

      id = R.id.tv_goods_zj;
      TextView tvGoodsZj = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsZj == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is of another type.
      return new ActivityGoodsinfoBinding((LinearLayout) rootView, bannerView, btnSave, comment,
          evaluateRecyclerView, igBack, ivJfDou, llClickAll, llGoodsInfo, llPs, llSelectType,
          recyclerView, rlBanner, rlJfDou, tvBannerCount, tvGoodsJf, tvGoodsKc, tvGoodsPs,
          tvGoodsTitle, tvGoodsType, tvGoodsYh, tvGoodsZj, tvPriceUnit, webView);
    }
    // getResourceName turns the integer held in id into a readable resource name for the message;
    // the exception type is NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
