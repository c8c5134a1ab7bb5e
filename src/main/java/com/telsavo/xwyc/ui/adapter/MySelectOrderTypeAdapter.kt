/*
 * Shows plain strings as order-type rows, one tv_name per entry, using the
 * item_my_select_order_type layout.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R

class MySelectOrderTypeAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // A null entry sets the text to null rather than throwing.
        holder.getView<TextView>(R.id.tv_name).text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_select_order_type, parent)
    }
}
