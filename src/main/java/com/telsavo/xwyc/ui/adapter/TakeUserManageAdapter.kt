/*
 * Binds user entries' username and mobile, and shows a checked or unchecked icon that depends on
 * is_default.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.TakeUserListResponse

class TakeUserManageAdapter : BaseQuickAdapter<TakeUserListResponse.TakeUserInfo, QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TakeUserListResponse.TakeUserInfo?
    ) {
       // A null item skips every view, so the holder keeps whatever it showed before.
       if(item != null){
           holder.getView<TextView>(R.id.tv_name).text = item.username
           holder.getView<TextView>(R.id.tv_phone).text = item.mobile
           val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
           // Only "1" counts as the default; both branches set a drawable, so a reused holder
           // always gets the icon for its current item.
           if("1" == item.is_default){
               ivChecked.setImageDrawable(context.resources.getDrawable(R.drawable.ic_checked))
           }else{
               ivChecked.setImageDrawable(context.resources.getDrawable(R.drawable.ic_check))
           }

       }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_take_user_list, parent)
    }


}
