/*
 * Fills each home banner page from an Integer handed to Glide, which loads an Integer model as a
 * resource id. A placeholder shows while the image loads, and no separate error image is set.
 */
package com.telsavo.xwyc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xwyc.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerAdapter extends BaseBannerAdapter<Integer> {


    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer image, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder);
        Glide.with(imageView).load(image).apply(options).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_banner_layout;
    }

}
