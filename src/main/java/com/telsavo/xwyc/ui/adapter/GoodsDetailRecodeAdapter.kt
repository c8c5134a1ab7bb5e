/*
 * Shows records on a goods detail screen. Each row fills four TextViews with the item's phone,
 * date, type and num. Safe calls mean a null item leaves all four fields empty instead of
 * throwing.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.GoodsDetailRecodeItem

class GoodsDetailRecodeAdapter : BaseQuickAdapter<GoodsDetailRecodeItem, QuickViewHolder>() {


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GoodsDetailRecodeItem?
    ) {
        // Values are shown exactly as stored, with no formatting. A null value sets null text,
        // which a TextView displays as empty.
        holder.getView<TextView>(R.id.tv_recode_phone).text = item?.phone
        holder.getView<TextView>(R.id.tv_recode_date).text = item?.date
        holder.getView<TextView>(R.id.tv_recode_type).text = item?.type
        holder.getView<TextView>(R.id.tv_recode_num).text = item?.num

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_detail_recode, parent)
    }


}
