/*
 * Shows one Carousel per shop banner page. Only the Carousel's image value is used, and it goes to
 * ImageUtils.showLogoImage along with the item view's context.
 */
package com.telsavo.xwyc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.http.response.CarouselListResponse;
import com.telsavo.xwyc.util.ImageUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeShopBannerAdapter extends BaseBannerAdapter<CarouselListResponse.Carousel> {


    @Override
    protected void bindData(BaseViewHolder<CarouselListResponse.Carousel> holder, CarouselListResponse.Carousel image, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder);
        // getImage is called on the element directly, so the banner's data list must hold no null
        // entries.
        ImageUtils.showLogoImage(holder.itemView.getContext(), imageView,image.getImage());
    }

    @Override
    public int getLayoutId(int viewType) {

        // bindData looks up banner_image, so that id must exist in this layout.
        return R.layout.item_shop_banner_layout;
    }

}
