/*
 * Binds each LineServiceListResponse.UserInfoList entry to an item_line_service_list row, filling
 * the nickname and avatar and showing one of two right-side icons depending on friendship.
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
import com.telsavo.xwyc.http.response.LineServiceListResponse
import com.telsavo.xwyc.util.ImageUtils

class LineServiceListAdapter : BaseQuickAdapter<LineServiceListResponse.UserInfoList, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_line_service_list, parent)
    }


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LineServiceListResponse.UserInfoList?) {
        holder.getView<TextView>(R.id.nickname).text = item?.nickname
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val avatar = item?.avatar
        // A null avatar clears the image so a recycled row never keeps the previous user's
        // picture.
        if (avatar != null) ImageUtils.showAvatarImage(context, ivAvatar, avatar) else ivAvatar.setImageDrawable(null)

        // Only is_friend true shows iv_right1; false, null or a null item shows iv_right2, and
        // both icons are set every time so recycled rows stay correct.
        if (item?.is_friend == true) {
            holder.getView<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_right2).visibility = View.GONE
        }else{
            holder.getView<ImageView>(R.id.iv_right1).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_right2).visibility = View.VISIBLE

        }




    }
}
