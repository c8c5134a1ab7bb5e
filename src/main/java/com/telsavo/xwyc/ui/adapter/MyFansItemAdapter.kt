/*
 * Binds FansListResponse.FansBean rows with the fan's nickname and avatar and a follow button
 * whose background shows whether that fan is already followed.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.FansListResponse
import com.telsavo.xwyc.util.ImageUtils

/**
 *    desc   : 粉丝item
 */
class MyFansItemAdapter : BaseQuickAdapter<FansListResponse.FansBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_fans_adapter, parent)
    }

    /**
     * A null item or null fans leaves a null nickname, which a TextView shows as empty text.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FansListResponse.FansBean?) {
        val headImage = holder.getView<ImageView>(R.id.iv_head_image)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvFollow = holder.getView<TextView>(R.id.tv_follow)

        //判断是否已经关注
        if (item?.is_focus == true) {
            // Only is_focus true picks this background.
            tvFollow.setBackgroundResource(R.mipmap.iv_my_fans_item_2)
        } else {
            // A false or null is_focus, or a null item, falls here, so every bind sets one of the
            // two backgrounds and recycled rows stay correct.
            tvFollow.setBackgroundResource(R.mipmap.iv_my_fans_item_1)
        }
        //昵称
        tvName.text=item?.fans?.nickname
        //头像URL
        ImageUtils.showAvatarImage(context, headImage, item?.fans?.avatar)









    }
}
