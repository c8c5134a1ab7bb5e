/*
 * Binds each AgentFrozenList entry into an item_my_voucher row: date, balance after the change,
 * type text, order number and frozen amount. Every field is written on each bind, so recycled rows
 * never keep data from an earlier item.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.SmallStoreAgentFrozenResponse

class MyVoucherAdapter() :
    BaseQuickAdapter<SmallStoreAgentFrozenResponse.AgentFrozenList, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SmallStoreAgentFrozenResponse.AgentFrozenList?
    ) {
        holder.getView<TextView>(R.id.tvTime).setText(item?.create_date)
        // A null after value, or a null item, prints as "null" through the string template rather
        // than leaving the view empty.
        holder.getView<TextView>(R.id.tvBalance).setText("余额：${item?.after}")
        holder.getView<TextView>(R.id.tvTitle).setText(item?.type_text)
        holder.getView<TextView>(R.id.order_no).setText(item?.order_no)
        // The number column shows frozen_money as the string it arrives in, with no formatting.
        holder.getView<TextView>(R.id.tvNumber).setText(item?.frozen_money)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_voucher, parent)
    }
}
