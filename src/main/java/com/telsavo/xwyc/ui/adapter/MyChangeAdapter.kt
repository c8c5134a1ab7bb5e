/*
 * Binds PayoutsResponse.PayoutsList rows showing the time text, operation type text, amount and
 * the balance after the change.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.PayoutsResponse

/**
 *    desc   : 我的变现列表
 */
class MyChangeAdapter : BaseQuickAdapter<PayoutsResponse.PayoutsList, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_change_list_recycler, parent)
    }


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PayoutsResponse.PayoutsList?) {
        holder.getView<TextView>(R.id.tvTime).text=item?.createtime_text
        holder.getView<TextView>(R.id.tv_operation).text=item?.type_text
        holder.getView<TextView>(R.id.tv_money).text=item?.money
        // The balance is appended to a fixed label, so an after of "12.50" shows the label
        // followed by 12.50.
        holder.getView<TextView>(R.id.after).text="变更后余额："+item?.after

    }
}
