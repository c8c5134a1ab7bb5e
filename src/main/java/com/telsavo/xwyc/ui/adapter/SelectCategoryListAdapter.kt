/*
 * Shows category names in a single-choice list and highlights the row at checkPosition.
 * setSelection stores the new position and rebinds every row, and onBindViewHolder colours each
 * row by comparing its position with checkPosition. The selection is kept by position only, so it
 * does not follow an item if the list changes.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.CategoryListResponse

class SelectCategoryListAdapter() :
    BaseQuickAdapter<CategoryListResponse.Category, QuickViewHolder>() {

    /**
     * -1 means no row is highlighted, since no adapter position is negative.
     */
    var checkPosition = -1
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CategoryListResponse.Category?
    ) {
        val tvText = holder.getView<TextView>(R.id.tvText)
        tvText.setText(item?.name)
        // The selected row gets the highlight colour, and every other row gets 16sp text in the
        // default colour.
        if (checkPosition == position) {
            tvText.setTextColor(context.getResources().getColor(R.color.color_FF2442))
        } else {
            tvText.setTextSize(16f)
            tvText.setTextColor(context.getResources().getColor(R.color.color_333333))
        }


    }

    /**
     * notifyDataSetChanged rebinds all rows, so the previously highlighted row loses its colour as
     * well. Passing -1 clears the selection.
     */
    fun setSelection(postion: Int) {
        this.checkPosition = postion
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_select_category_lsit, parent)
    }
}
