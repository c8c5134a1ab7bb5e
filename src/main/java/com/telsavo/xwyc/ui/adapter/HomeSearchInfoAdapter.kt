/*
 * Binds searched users into a row with an avatar, a nickname and a follow button. The button is
 * hidden when the row's id equals the "userId" stored through MMKVUtils. Otherwise it is shown,
 * and its text, colour and background are chosen by is_follow. Each visible branch sets all three
 * button properties, so a reused row does not keep the style of an earlier user.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.SearchUserCircleResponse
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.MMKVUtils

class HomeSearchInfoAdapter : BaseQuickAdapter<SearchUserCircleResponse.UserX, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_home_search_adapter, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SearchUserCircleResponse.UserX?
    ) {
        val mIvHeadImage = holder.getView<ImageView>(R.id.iv_head_image)
        val nickName = holder.getView<TextView>(R.id.tv_name)
        val follow = holder.getView<TextView>(R.id.tv_follow)
        // This check and the next one are complementary, and each reads the stored id separately.
        // A null item compares a null id against the stored value.
        if (item?.id == MMKVUtils.getString("userId")){
            follow.visibility = View.GONE
        }
        if (item?.id != MMKVUtils.getString("userId")){
            follow.visibility = View.VISIBLE
            // Any value other than "1", including null, gets the not-followed text and style.
            if (item?.is_follow == "1"){
                follow.text = "已关注"
                follow.setTextColor(context.resources.getColor(R.color.color_000000))
                follow.setBackgroundResource(R.drawable.bg_round_20dp_theme_line_dfdfdf_1)
            }else{
                follow.text = "关注"
                follow.setTextColor(context.resources.getColor(R.color.color_F92A2A))

                follow.setBackgroundResource(R.drawable.bg_round_30dp_theme_white_line_f92a2a_1)
            }
        }


        nickName.text = item?.nickname
        // The avatar is taken from user_avatar on this type, and ImageUtils is passed a possibly
        // null value.
        ImageUtils.showAvatarImage(
            context,
            mIvHeadImage,
            item?.user_avatar

        )
    }
}
