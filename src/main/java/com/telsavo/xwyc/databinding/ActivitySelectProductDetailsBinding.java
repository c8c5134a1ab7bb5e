/*
 * Binds the views of the activity_select_product_details layout, whose root is a LinearLayout, and
 * exposes 24 children as public final fields: a banner pager, a web view, a recycler view, a
 * circular image view, a button, layouts and many text views. inflate builds the hierarchy and
 * defers to bind, which resolves each id in a fixed order and either constructs the binding or
 * throws naming the first absent id. Field names are the layout ids turned to camel case, so
 * banner_view becomes bannerView and get_up becomes getUp, while ids already in camel case such as
 * tvGoodsPrice or MyLayout keep their form.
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

/**
 * Only bind calls the private constructor, and it does so after all 24 lookups succeed, so no
 * field of an instance is ever null.
 */
public final class ActivitySelectProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares its name with its type. Inside this class a qualified name such as
   * MyLayout.x resolves to the field, not to the class com.telsavo.xwyc.widget.view.MyLayout.
   */
  @NonNull
  public final MyLayout MyLayout;

  /**
   * Typed as BannerViewPager from com.zhpan.bannerview; the view under banner_view must be that
   * class or a subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final AppCompatButton getUp;

  /**
   * Must be a YLCircleImageView in the layout, for the same reason as bannerView.
   */
  @NonNull
  public final YLCircleImageView imgStoreHead;

  @NonNull
  public final ImageView ivCaseSeckill;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llIm;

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
  public final TextView tvCentTxt;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvGetProfit;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvSaledCount;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The WebView is created during inflation, so inflating this layout constructs a WebView even
   * before any caller uses this field.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameter order matches the field order and the lookup order in bind; swapping two TextView
   * arguments would compile yet bind the wrong views, since many parameters share the TextView
   * type.
   */
  private ActivitySelectProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyLayout MyLayout, @NonNull BannerViewPager bannerView, @NonNull AppCompatButton getUp,
      @NonNull YLCircleImageView imgStoreHead, @NonNull ImageView ivCaseSeckill,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llIm, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCaseSeckill, @NonNull TextView shopName, @NonNull TitleBar titleBar,
      @NonNull TextView tvCent, @NonNull TextView tvCentTxt, @NonNull TextView tvExpressFee,
      @NonNull TextView tvFansCount, @NonNull TextView tvGetProfit, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTime, @NonNull TextView tvLimit, @NonNull TextView tvSaledCount,
      @NonNull TextView tvSendTime, @NonNull TextView tvSold, @NonNull TextView tvStoreName,
      @NonNull WebView webView) {
    // Plain assignments; the constructor does no checking of its own and relies on bind having
    // rejected nulls.
    this.rootView = rootView;
    this.MyLayout = MyLayout;
    this.bannerView = bannerView;
    this.getUp = getUp;
    this.imgStoreHead = imgStoreHead;
    this.ivCaseSeckill = ivCaseSeckill;
    this.llBottom = llBottom;
    this.llIm = llIm;
    this.recyclerView = recyclerView;
    this.rlCaseSeckill = rlCaseSeckill;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tvCent = tvCent;
    this.tvCentTxt = tvCentTxt;
    this.tvExpressFee = tvExpressFee;
    this.tvFansCount = tvFansCount;
    this.tvGetProfit = tvGetProfit;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTime = tvGoodsTime;
    this.tvLimit = tvLimit;
    this.tvSaledCount = tvSaledCount;
    this.tvSendTime = tvSendTime;
    this.tvSold = tvSold;
    this.tvStoreName = tvStoreName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, narrowed to LinearLayout; after inflate with attachToParent
    // true it is already a child of the given parent.
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the call returns this layout's
    // LinearLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_select_product_details, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.MyLayout;
      // The local variable also shares its class's name; after this declaration, MyLayout as a
      // simple name in this block means the variable.
      MyLayout MyLayout = ViewBindings.findChildViewById(rootView, id);
      if (MyLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.get_up;
      AppCompatButton getUp = ViewBindings.findChildViewById(rootView, id);
      if (getUp == null) {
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

      id = R.id.llIm;
      LinearLayout llIm = ViewBindings.findChildViewById(rootView, id);
      if (llIm == null) {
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

      // R.id.titleBar is the same constant used by the other bindings in this package; the lookup
      // is scoped to rootView, so each binding finds its own layout's title bar.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cent;
      TextView tvCent = ViewBindings.findChildViewById(rootView, id);
      if (tvCent == null) {
        break missingId;
      }

      id = R.id.tv_cent_txt;
      TextView tvCentTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCentTxt == null) {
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

      id = R.id.tv_get_profit;
      TextView tvGetProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvGetProfit == null) {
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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; it runs only after every lookup has
      // succeeded, so a wrong root type surfaces as ClassCastException, not as the missing-view
      // error.
      return new ActivitySelectProductDetailsBinding((LinearLayout) rootView, MyLayout, bannerView,
          getUp, imgStoreHead, ivCaseSeckill, llBottom, llIm, recyclerView, rlCaseSeckill, shopName,
          titleBar, tvCent, tvCentTxt, tvExpressFee, tvFansCount, tvGetProfit, tvGoodsPrice,
          tvGoodsTime, tvLimit, tvSaledCount, tvSendTime, tvSold, tvStoreName, webView);
    }
    // A missing web_view, for example, gives "Missing required view with ID:
    // com.telsavo.xwyc:id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so inflate propagates it too; a layout missing any one of these views
    // cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
