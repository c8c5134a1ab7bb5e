/*
 * Fills each page of the circle banner by passing the page's String and the item view's context to
 * ImageUtils.showImage.
 */
package com.telsavo.xwyc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.util.ImageUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeCircleBannerAdapter extends BaseBannerAdapter<String> {

    @Override
    protected void bindData(BaseViewHolder<String> holder, String image, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder);
        ImageUtils.showImage(holder.itemView.getContext(),imageView,image);
    }

    @Override
    public int getLayoutId(int viewType) {
        // bindData looks up banner_image, so that id must exist in item_circle_banner_layout.
        return R.layout.item_circle_banner_layout;
    }
}
