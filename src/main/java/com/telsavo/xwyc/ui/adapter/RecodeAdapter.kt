/*
 * Binds a record's type, phone and id into the item_recode text views. The type and phone are
 * copied as they are, and the id is placed after a fixed label.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.RecodeItem

class RecodeAdapter : BaseQuickAdapter<RecodeItem, QuickViewHolder>(){

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RecodeItem?) {
        holder.getView<TextView>(R.id.tv_recode_type).text = item?.type
        holder.getView<TextView>(R.id.tv_recode_phone).text = item?.phone
        // String interpolation of a null id, or of a null item, writes the literal text "null"
        // after the label.
        holder.getView<TextView>(R.id.tv_recode_id).text = "编号：${item?.id}"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_recode, parent)
    }
}
