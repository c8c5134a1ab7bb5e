/*
 * Shows Integer images in the welfare banner's pages through Glide, with a placeholder while
 * loading. The target is banner_image1, not the banner_image id used by the other banners, so
 * item_home_welfare_banner_layout must contain that id. setOnItemClickListener stores a listener
 * that takes a position.
 */
package com.telsavo.xwyc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telsavo.xwyc.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeWelfareBannerAdapter extends BaseBannerAdapter<Integer> {


    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer image, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image1);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder);
        Glide.with(imageView).load(image).apply(options).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_welfare_banner_layout;
    }




    private OnItemClickListener ItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.ItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
