/*
 * Shows one loyal-fan row per LoyalFansBean in item_my_loyal_follow_adapter: the user's masked
 * mobile, nickname and avatar, all read through item.user with null-tolerant calls so a missing
 * user leaves blank fields.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.LoyalFansListResponse
import com.telsavo.xwyc.util.ImageUtils

class MyLoyalFollowItemAdapter : BaseQuickAdapter<LoyalFansListResponse.LoyalFansBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LoyalFansListResponse.LoyalFansBean?) {
        val icon = holder.getView<ImageView>(R.id.iv_head_image)
        val phone = holder.getView<TextView>(R.id.tv_phone)
        val isOfficial = holder.getView<ImageView>(R.id.is_official)
        val name = holder.getView<TextView>(R.id.tv_name)
        // Mask the middle four digits of the phone number
        phone.text = item?.user?.mobile?.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
        name.text = item?.user?.nickname
        // A null user or avatar value is passed on as null to showAvatarImage.
        ImageUtils.showAvatarImage(context, icon, item?.user?.user_avatar)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_loyal_follow_adapter, parent)
    }
}
