/*
 * Gives typed access to the views of the activity_show_case_details layout, which combines a title
 * bar, a banner, a web view, two lists and a set of text views. inflate builds the view tree and
 * optionally adds it to a parent, then passes the root to bind. bind looks up twenty-eight
 * required views, one per public field, in a fixed order and throws on the first one it cannot
 * find. A returned binding therefore has every field set, and the only state it holds is these
 * references.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.MyLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityShowCaseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type. Where both could apply, Java resolves the simple name
   * to the variable, so static members of the type then need the qualified name
   * com.telsavo.xwyc.widget.view.MyLayout.
   */
  @NonNull
  public final MyLayout MyLayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final AppCompatButton btnByNow;

  @NonNull
  public final TextView comment;

  /**
   * Bound from R.id.evaluateRecyclerView, a different id from the one behind recyclerView, so the
   * two fields refer to two distinct lists.
   */
  @NonNull
  public final RecyclerView evaluateRecyclerView;

  /**
   * Its type comes from com.android.library; a view of another type under img_store_head fails the
   * lookup with ClassCastException.
   */
  @NonNull
  public final YLCircleImageView imgStoreHead;

  @NonNull
  public final ImageView ivCaseSeckill;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClickAll;

  @NonNull
  public final LinearLayout llGoodsKf;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCaseSeckill;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCent;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvSaledCount;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The last field resolved in bind, so it is checked only after all twenty-seven lookups before
   * it succeed.
   */
  @NonNull
  public final WebView webView;

  /**
   * Twenty-eight view parameters, many sharing TextView as their type; their order must match the
   * argument order in bind, because a swap would compile yet bind the wrong views.
   */
  private ActivityShowCaseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyLayout MyLayout, @NonNull BannerViewPager bannerView,
      @NonNull AppCompatButton btnByNow, @NonNull TextView comment,
      @NonNull RecyclerView evaluateRecyclerView, @NonNull YLCircleImageView imgStoreHead,
      @NonNull ImageView ivCaseSeckill, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llClickAll, @NonNull LinearLayout llGoodsKf,
      @NonNull TextView marketPrice, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCaseSeckill, @NonNull TextView shopName,
      @NonNull TitleBar titleBar, @NonNull TextView tvCent, @NonNull TextView tvExpressFee,
      @NonNull TextView tvFansCount, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTime, @NonNull TextView tvLimit, @NonNull TextView tvPriceName,
      @NonNull TextView tvSaledCount, @NonNull TextView tvSendTime, @NonNull TextView tvSold,
      @NonNull TextView tvStoreName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.MyLayout = MyLayout;
    this.bannerView = bannerView;
    this.btnByNow = btnByNow;
    this.comment = comment;
    this.evaluateRecyclerView = evaluateRecyclerView;
    this.imgStoreHead = imgStoreHead;
    this.ivCaseSeckill = ivCaseSeckill;
    this.llBottom = llBottom;
    this.llClickAll = llClickAll;
    this.llGoodsKf = llGoodsKf;
    this.marketPrice = marketPrice;
    this.recyclerView = recyclerView;
    this.rlCaseSeckill = rlCaseSeckill;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tvCent = tvCent;
    this.tvExpressFee = tvExpressFee;
    this.tvFansCount = tvFansCount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTime = tvGoodsTime;
    this.tvLimit = tvLimit;
    this.tvPriceName = tvPriceName;
    this.tvSaledCount = tvSaledCount;
    this.tvSendTime = tvSendTime;
    this.tvSold = tvSold;
    this.tvStoreName = tvStoreName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to build params
    // from and stay unapplied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the parent, when given, still supplies layout params
    // while the add happens below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_show_case_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCaseDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Inside this block the local MyLayout shadows the type name, as the field does for the
      // class, so a later use of the type here would need the qualified name.
      id = R.id.MyLayout;
      MyLayout MyLayout = ViewBindings.findChildViewById(rootView, id);
      if (MyLayout == null) {
        break missingId;
      }

      // Layout ids in snake_case map to camelCase names, so banner_view becomes bannerView;
      // renaming the id in the XML changes the R.id constant used here.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnByNow;
      AppCompatButton btnByNow = ViewBindings.findChildViewById(rootView, id);
      if (btnByNow == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // evaluateRecyclerView and recyclerView are both RecyclerViews, so only the id tells them
      // apart; swapping the two constants would still compile.
      id = R.id.evaluateRecyclerView;
      RecyclerView evaluateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (evaluateRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_store_head;
      YLCircleImageView imgStoreHead = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreHead == null) {
        break missingId;
      }

      id = R.id.iv_case_seckill;
      ImageView ivCaseSeckill = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseSeckill == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llClickAll;
      LinearLayout llClickAll = ViewBindings.findChildViewById(rootView, id);
      if (llClickAll == null) {
        break missingId;
      }

      id = R.id.ll_goods_kf;
      LinearLayout llGoodsKf = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsKf == null) {
        break missingId;
      }

      id = R.id.market_price;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_case_seckill;
      RelativeLayout rlCaseSeckill = ViewBindings.findChildViewById(rootView, id);
      if (rlCaseSeckill == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // TitleBar comes from the com.hjq.bar library; a different view type under title_bar fails
      // with ClassCastException.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cent;
      TextView tvCent = ViewBindings.findChildViewById(rootView, id);
      if (tvCent == null) {
        break missingId;
      }

      id = R.id.tv_express_fee;
      TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTime;
      TextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvPriceName;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      // The id spelling tv_saled_count is kept as the field name tvSaledCount, so both must change
      // together.
      id = R.id.tv_saled_count;
      TextView tvSaledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaledCount == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // If only web_view is missing, all twenty-seven earlier lookups run before the break, and id
      // holds R.id.web_view for the message.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityShowCaseDetailsBinding((LinearLayout) rootView, MyLayout, bannerView,
          btnByNow, comment, evaluateRecyclerView, imgStoreHead, ivCaseSeckill, llBottom,
          llClickAll, llGoodsKf, marketPrice, recyclerView, rlCaseSeckill, shopName, titleBar,
          tvCent, tvExpressFee, tvFansCount, tvGoodsPrice, tvGoodsTime, tvLimit, tvPriceName,
          tvSaledCount, tvSendTime, tvSold, tvStoreName, webView);
    }
    // getResourceName turns the numeric id left in id back into its name, so the message names the
    // first missing view, for example package:id/banner_view when only the MyLayout lookup before
    // it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
