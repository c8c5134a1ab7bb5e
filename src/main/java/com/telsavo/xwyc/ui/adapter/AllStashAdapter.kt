/*
 * Renders StashItem rows from item_stash with a name, a prefixed id, a count, a goods number and a
 * stock number. The count's color depends only on the row position, not on the item's data, so the
 * first three rows of the list always stand out.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.StashItem

class AllStashAdapter : BaseQuickAdapter<StashItem, QuickViewHolder>() {

    /**
     * 绑定数据进行渲染
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: StashItem?) {
        // For a null item nothing is bound, and the row keeps the text it last showed.
        item?.run {
            holder.getView<TextView>(R.id.tv_stash_name).text = name
            // For id 12 this shows 编号 12.
            holder.getView<TextView>(R.id.tv_stash_id).text = "编号 $id"
            holder.getView<TextView>(R.id.tv_stash_num).text = num
            // Position 0 is red, 1 is blue, 2 is yellow and every later row is color_ff777777.
            // Every branch sets a color, so a reused row never carries the color of an earlier
            // rank.
            when (position) {
                0 -> holder.getView<TextView>(R.id.tv_stash_num).setTextColor(Color.RED)
                1 -> holder.getView<TextView>(R.id.tv_stash_num).setTextColor(Color.BLUE)
                2 -> holder.getView<TextView>(R.id.tv_stash_num).setTextColor(Color.YELLOW)
                else ->
                    holder.getView<TextView>(R.id.tv_stash_num)
                        .setTextColor(context.resources.getColor(R.color.color_ff777777))
            }
            holder.getView<TextView>(R.id.tv_stash_goods_num).text = goodsNumber
            holder.getView<TextView>(R.id.tv_stash_goods_stock_num).text = stashStockNumber
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_stash, parent)
    }
}
