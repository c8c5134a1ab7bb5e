/*
 * Binds each PayoutsList entry into an item_my_smallstore_agent_adapter row showing date,
 * operation text, amount and the balance after it. The adapter holds no state; each bind writes
 * every field again, so recycled rows are fully overwritten.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.SmallStoreAgentResponse

class MySmallStoreAgentAdapter() :
    BaseQuickAdapter<SmallStoreAgentResponse.PayoutsList, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SmallStoreAgentResponse.PayoutsList?
    ) {
        holder.getView<TextView>(R.id.tvTime).setText(item?.create_date)
        val tv_operation = holder.getView<TextView>(R.id.tv_operation)
        tv_operation.setText(item?.type_text)
        holder.getView<TextView>(R.id.tv_money).setText(item?.money)
        // Kotlin string templates print a null after value, or a null item, as the word "null"
        // after the "余额：" prefix.
        holder.getView<TextView>(R.id.after).setText("余额：${item?.after}")
        // memo overwrites the type_text set on the same view above, so the row shows memo, or
        // empty text when memo is null.
        tv_operation.setText(item?.memo)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_smallstore_agent_adapter, parent)
    }
}
