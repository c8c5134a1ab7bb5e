package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * The blocked users of the blacklist screen. The list call's reply carries no typed entries (its
 * response is NoDataResponse and nothing fills this adapter), so a row shows its entry as text.
 */
class BlackListAdapter : BaseQuickAdapter<Any, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Any?) {
        holder.getView<TextView>(android.R.id.text1).text = item?.toString()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(android.R.layout.simple_list_item_1, parent)
    }
}
