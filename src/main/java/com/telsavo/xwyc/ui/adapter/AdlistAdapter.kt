/*
 * Binds one ad cell of the grid that AdAdapter nests in type "2" cards: an icon for watched or
 * unwatched, and the ad's title.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.ActiveListResponse

class AdlistAdapter: BaseQuickAdapter<ActiveListResponse.Adlist, QuickViewHolder>()  {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ActiveListResponse.Adlist?
    ) {
        val tvAdlist = holder.getView<TextView>(R.id.tv_adlist)
        val ivAdlist = holder.getView<ImageView>(R.id.iv_adlist)
        // The icon is set in both branches, so a recycled cell never keeps the previous ad's
        // watched state.
        if (item?.is_finish.toBoolean()){
            ivAdlist.setImageResource(R.mipmap.ic_adlist_showed)
        }else{
            ivAdlist.setImageResource(R.mipmap.ic_adlist_unshow)
        }
        tvAdlist.text = item?.title
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_adlist, parent)

    }
}
