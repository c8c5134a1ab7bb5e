/*
 * Binds group members into item_group_detail_recycler cells. The type field selects one of two
 * fixed icons, a count badge on a round background, or the member's own avatar. Position 0 is
 * marked with the leader tip. Visibility and image are reset on each bind, so recycled cells do
 * not carry state over.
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
import com.telsavo.xwyc.http.response.GroupDetailResponse
import com.telsavo.xwyc.util.ImageUtils

class GroupDetailRecyclerAdapter : BaseQuickAdapter<GroupDetailResponse.Users, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GroupDetailResponse.Users?) {
        val imageView = holder.getView<ImageView>(R.id.member_portrait_iv)
        val leaderTipsTv = holder.getView<TextView>(R.id.leader_tips_tv)
        val memberNumTv = holder.getView<TextView>(R.id.member_num_tv)
        // The badge is hidden up front and shown again only for type "3", so it never lingers on a
        // recycled cell.
        memberNumTv.visibility = View.GONE
        if (position == 0) {
            leaderTipsTv.visibility = View.VISIBLE
        } else {
            leaderTipsTv.visibility = View.GONE
        }
        val tvName = holder.getView<TextView>(R.id.member_name_tv)
        // item must not be null here, or the !! throws.
        tvName.text = item!!.name
        // This drops any avatar left from a previous bind, since types "1" to "3" only set a
        // background.
        imageView.setImageDrawable(null)
        if ("1" == item.type) {
            imageView.setBackgroundResource(R.mipmap.group_detail_user_icon1)
        } else if ("2" == item.type) {
            imageView.setBackgroundResource(R.mipmap.group_detail_user_icon2)
        } else if ("3" == item.type) {
            memberNumTv.visibility = View.VISIBLE
            memberNumTv.text = item.title
            imageView.setBackgroundResource(R.drawable.bg_round_15dp_theme_f92a2a)
        } else {
            imageView.setBackgroundResource(R.color.color_translucent)
            ImageUtils.showAvatarImage(context, imageView, item.avatar)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_group_detail_recycler, parent)
    }


}
