/*
 * Lists ad-watch tasks, each labelled by its position, with a status button whose text and
 * background reflect is_finish. Rows are inflated from item_welfare_recycler.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.AdItem

class WelfareRecycleAdapter : BaseQuickAdapter<AdItem, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AdItem?) {

        // The label is 1-based from the adapter position, so position 0 reads "观看第1个广告".
        holder.getView<TextView>(R.id.storeName).text = "观看第${position + 1}个广告"
        // Comparing with true treats both false and null as unfinished. Both branches set text and
        // background, so a recycled row never keeps the previous status.
        if (item!!.is_finish == true) {
            holder.getView<TextView>(R.id.btn_toSee).text = "已完成"
            holder.getView<TextView>(R.id.btn_toSee)
                .setBackgroundResource(R.drawable.bg_round_50dp_theme_unnormal)
        } else {
            holder.getView<TextView>(R.id.btn_toSee).text = "未完成"
            holder.getView<TextView>(R.id.btn_toSee)
                .setBackgroundResource(R.drawable.bg_round_50dp_theme)
        }


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {

        return QuickViewHolder(R.layout.item_welfare_recycler, parent)
    }
}
