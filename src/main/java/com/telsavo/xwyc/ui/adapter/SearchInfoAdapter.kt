/*
 * Binds user search results into the fans row layout: avatar, nickname and a follow button. The
 * button is hidden on the row whose id equals the userId stored through MMKVUtils. On every other
 * row it shows either a followed style or a not-followed style, chosen from is_focus. No state is
 * kept, so each bind sets the button's visibility again from scratch.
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
import com.telsavo.xwyc.http.response.CircleListResponse
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.MMKVUtils

class SearchInfoAdapter : BaseQuickAdapter<CircleListResponse.CircleData, QuickViewHolder>(){

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CircleListResponse.CircleData?) {
        val ivHeadImage = holder.getView<ImageView>(R.id.iv_head_image)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvFollow = holder.getView<TextView>(R.id.tv_follow)
        // The two checks are opposites, so each bind leaves tvFollow either GONE or VISIBLE, which
        // matters when one holder is reused between the current user's row and other rows.
        if(item?.id == MMKVUtils.getString("userId")){
            tvFollow.visibility = View.GONE
        }
        if(item?.id != MMKVUtils.getString("userId")){
            tvFollow.visibility = View.VISIBLE
            // String?.toBoolean is true only for "true" in any letter case, so "1", any other text
            // or null all take the not-followed style.
            if(item?.is_focus.toBoolean()){
                tvFollow.text = "已关注"
                tvFollow.setTextColor(context.resources.getColor(R.color.color_000000))
                tvFollow.setBackgroundResource(R.drawable.bg_round_20dp_theme_line_dfdfdf_1)
            }else{
                tvFollow.text = "关注"
                tvFollow.setTextColor(context.resources.getColor(R.color.color_F92A2A))
                tvFollow.setBackgroundResource(R.drawable.bg_round_30dp_theme_white_line_f92a2a_1)
            }
        }
        tvName.text = item?.nickname
        // The avatar load starts on every bind, and it passes a null avatar when the item or its
        // field is null.
        ImageUtils.showAvatarImage(context,ivHeadImage,item?.avatar)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_fans_adapter, parent)
    }

}
