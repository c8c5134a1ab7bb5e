/*
 * Shows the blocked users, one nickname per row, using the platform's single-line list item
 * layout. The base adapter holds the list and calls the two hooks below to create and fill each
 * row.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.http.response.BlackListResponse

/**
 * The blocked users of the blacklist screen, one nickname a row.
 */
class BlackListAdapter : BaseQuickAdapter<BlackListResponse.BlackUser, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BlackListResponse.BlackUser?) {
        // A null item sets null text, which the TextView shows as empty.
        holder.getView<TextView>(android.R.id.text1).text = item?.nickname
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(android.R.layout.simple_list_item_1, parent)
    }
}
