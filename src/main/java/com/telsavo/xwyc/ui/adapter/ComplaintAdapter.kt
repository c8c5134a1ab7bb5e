/*
 * Shows complaint reasons as selectable rows, with at most one highlighted. The selected index
 * lives in the adapter. setSelection redraws every row, so the old highlight clears and the new
 * one appears.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.ReasonListResponse.ReasonList

class ComplaintAdapter : BaseQuickAdapter<ReasonList, QuickViewHolder>() {

    /**
     * -1 means no selection, so every row starts in the grey style.
     */
    private var selected = -1
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ReasonList?) {
        val llItem: LinearLayout = holder.getView(R.id.ll_item)
        val tvContent: TextView =holder.getView(R.id.tv_content)

        tvContent.text = item!!.title

        // The match is on adapter position, so after the list changes the highlight stays on the
        // same index, not on the same reason.
        if (selected == position) {
            tvContent.setTextColor(context.resources.getColor(R.color.color_F92A2A))
            llItem.setBackgroundResource(R.drawable.bg_round_3dp_theme_ffefef)
        } else {
            tvContent.setTextColor(context.resources.getColor(R.color.color_666666))
            llItem.setBackgroundResource(R.drawable.bg_round_3dp_theme_f0f0f0)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_complaint_list, parent)
    }

    /**
     * notifyDataSetChanged rebinds all rows, not just the two that changed.
     */
    fun setSelection(position: Int) {
        selected = position
        notifyDataSetChanged()
    }
}
