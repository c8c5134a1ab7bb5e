/*
 * Lists WinUser entries in item_packet_detail_recycler rows, showing the avatar, the amount with a
 * 元 suffix, the nickname, the mobile number and a tvMax marker. Every field is set on every bind,
 * so recycled rows keep nothing from earlier entries.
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
import com.telsavo.xwyc.http.response.WinDetailResponse
import com.telsavo.xwyc.util.ImageUtils

class PacketDetailRecyclerAdapter: BaseQuickAdapter<WinDetailResponse.WinUser, QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: WinDetailResponse.WinUser?
    ) {
        val imgThumbsAvatar = holder.getView<ImageView>(R.id.imgThumbsAvatar)
        val tvMax = holder.getView<TextView>(R.id.tvMax)
        // tvMax shows only when is_max is exactly "1". Any other value or a null item hides it.
        if("1" == item?.is_max){
            tvMax.visibility = View.VISIBLE
        }else{
            tvMax.visibility = View.GONE
        }
        ImageUtils.showAvatarImage(context, imgThumbsAvatar,item?.avatar)
        // The money value is followed by 元, so 8.8 gives "8.8元" and a null item gives "null元".
        holder.setText(R.id.tvAmount,"${item?.money}元")
        holder.setText(R.id.tvThumbsNickname,item?.nickname)
        holder.setText(R.id.tvPhone,item?.mobile)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_packet_detail_recycler,parent)
    }

}
