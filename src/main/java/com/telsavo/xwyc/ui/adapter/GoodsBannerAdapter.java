/*
 * Shows each String of a goods banner as one page image, loaded by Glide into banner_image. The
 * same placeholder drawable covers both the load and a failed load.
 */
package com.telsavo.xwyc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xwyc.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class GoodsBannerAdapter extends BaseBannerAdapter<String> {


    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        // Because of the error fallback, a bad or unreachable string leaves the placeholder in
        // place instead of an empty view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_placeholder);
        Glide.with(imageView).load(data).apply(options).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_banner_layout;
    }

}
