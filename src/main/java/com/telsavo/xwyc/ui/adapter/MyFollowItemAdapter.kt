/*
 * Binds FocusListResponse.FollowUser rows to show the followed user's nickname and avatar, nothing
 * more.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.FocusListResponse
import com.telsavo.xwyc.util.ImageUtils

/**
 *    desc   : 关注列表adapter
 */
class MyFollowItemAdapter : BaseQuickAdapter<FocusListResponse.FollowUser, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_follow_adapter, parent)
    }

    /**
     * A null item or user passes null for both the nickname and the avatar; the nickname then
     * shows as empty text.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FocusListResponse.FollowUser?) {
        val headImage = holder.getView<ImageView>(R.id.iv_head_image)
        val tvName = holder.getView<TextView>(R.id.tv_name)

        //昵称
        tvName.text=item?.user?.nickname
        //头像URL
        ImageUtils.showAvatarImage(context, headImage, item?.user?.avatar)









    }
}
