/*
 * Lists search history entries, one keyword per row, inflated from item_user_search_list.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.HistorySearchResponse.HistorySearch

class UserSearchListAdapter() : BaseQuickAdapter<HistorySearch, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_user_search_list, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: HistorySearch?
    ) {
        // Only keywords is bound. A null item or keyword leaves the row text empty.
        holder.getView<TextView>(R.id.tvData).text = item?.keywords
    }
}
