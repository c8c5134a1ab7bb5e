/*
 * Lists group options by size, writing each item's num with a fixed suffix into the single text
 * view of item_dialog_run_acitvity.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.GroupsResponse

class RunActivityItemAdapter : BaseQuickAdapter<GroupsResponse.Groups, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GroupsResponse.Groups?
    ) {
        val activityName = holder.getView<TextView>(R.id.tv_activity_num)
        item!!
        // e.g. num 3 gives "3人团"; the assertion above means a null item throws instead of being
        // shown.
        activityName.text = "${item.num}人团"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_dialog_run_acitvity, parent)
    }
}
