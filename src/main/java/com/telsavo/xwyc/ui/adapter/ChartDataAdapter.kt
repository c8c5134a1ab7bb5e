/*
 * Shows ChartGvItem entries from item_goods_state, putting each item's value and title into two
 * text views with no other processing.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.ChartGvItem

class ChartDataAdapter : BaseQuickAdapter<ChartGvItem, QuickViewHolder>() {

    /**
     * 绑定数据进行渲染
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ChartGvItem?) {


        // A null item passes null to both setText calls, which leaves both fields empty.
        holder.getView<TextView>(R.id.tv_goods_state_num).setText(item?.value)
        holder.getView<TextView>(R.id.tv_goods_state_text).setText(item?.title)

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_goods_state, parent)
    }
}
