/*
 * Shows Adlist entries as rows from item_adlist_more, each with a title and a status icon. The
 * library base class calls onCreateViewHolder to make a row and onBindViewHolder to fill it for an
 * item.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.ActiveListResponse.Adlist

class AdlistMoreAdapter : BaseQuickAdapter<Adlist, QuickViewHolder>() {

    /**
     * 绑定数据进行渲染
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Adlist?) {
        val tvTitle = holder.getView<TextView>(R.id.tv_adlist)
        val ivImage = holder.getView<ImageView>(R.id.iv_adlist)
        // is_finish picks the showed2 icon over unshow2. Both branches set an icon, so a reused
        // row never keeps the icon of the item it showed before.
        if (item?.is_finish.toBoolean()){
            ivImage.setImageResource(R.mipmap.ic_adlist_showed2)
        }else{
            ivImage.setImageResource(R.mipmap.ic_adlist_unshow2)
        }
        // A null item sets a null title, which clears the text left by the row's earlier item.
        tvTitle.text = item?.title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_adlist_more, parent)
    }
}
