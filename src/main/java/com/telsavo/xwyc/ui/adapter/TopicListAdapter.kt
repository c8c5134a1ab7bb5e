/*
 * Shows each topic's name in an item_topic_list row; no other field of the entry is bound and no
 * click handling is set here.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.TopicListResponse.TalkList

class TopicListAdapter : BaseQuickAdapter<TalkList, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_topic_list, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TalkList?
    ) {
        // A null item or name sets null text, which a TextView shows as empty.
        holder.getView<TextView>(R.id.tv_topic_name).text = item?.name
    }
}
