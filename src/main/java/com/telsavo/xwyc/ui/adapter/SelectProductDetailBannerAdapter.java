/*
 * Displays product detail banner pages from String image values. Glide loads each value into
 * banner_image inside item_select_product_detail_layout, with a placeholder shown while it loads.
 */
package com.telsavo.xwyc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xwyc.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class SelectProductDetailBannerAdapter extends BaseBannerAdapter<String> {


    @Override
    protected void bindData(BaseViewHolder<String> holder, String image, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder);
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so the
        // request stops when that host goes away.
        Glide.with(imageView).load(image).apply(options).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_select_product_detail_layout;
    }

}
