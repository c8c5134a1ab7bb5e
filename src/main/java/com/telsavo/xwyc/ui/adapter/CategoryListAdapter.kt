/*
 * Shows category names from item_single_category_lsit, with one highlighted row. checkPosition
 * holds the highlighted index and starts at 0. checkPos changes it and rebinds every row, so the
 * old row is reset and the new one is styled.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.CategoryListResponse.Category

class CategoryListAdapter : BaseQuickAdapter<Category, QuickViewHolder>() {
    /**
     * Compared with each row's position during binding. A value outside the list highlights no
     * row.
     */
    var checkPosition = 0

    /**
     * 绑定数据进行渲染
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Category?) {
        val iv = holder.getView<View>(R.id.tvTip)
        val tv = holder.getView<TextView>(R.id.tvText)
        tv.text = item?.name
        // The selected row shows the tip with 18sp text in color_FF2442. Other rows use 16sp text
        // in color_666666, and their tip is INVISIBLE, so it still keeps its space.
        if (checkPosition == position) {
            iv.visibility = View.VISIBLE
            tv.setTextSize(18f)
            tv.setTextColor(context.resources.getColor(R.color.color_FF2442))
        } else {
            tv.setTextSize(16f)
            tv.setTextColor(context.resources.getColor(R.color.color_666666))
            iv.visibility = View.INVISIBLE
        }
    }

    fun checkPos(postion: Int) {
        this.checkPosition = postion
        // A full refresh is used because both the old and the new highlighted rows must be
        // redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_single_category_lsit, parent)
    }
}
