/*
 * Binds withdrawal records. Each audit_status code becomes a status title and colour, and the
 * amount field shows either the money with a minus sign or the failure reason.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.PayoutsListResponse

class PayoutsListRecyclerAdapter: BaseQuickAdapter<PayoutsListResponse.Payouts, QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PayoutsListResponse.Payouts?
    ) {
        val tvTitle = holder.getView<TextView>(R.id.item_pyouts_list_title_tv)
        val tvAmount = holder.getView<TextView>(R.id.item_pyouts_list_amount_tv)
        val tvTime = holder.getView<TextView>(R.id.item_pyouts_list_time_tv)
        // Asserts a non-null item, so a null row throws NullPointerException before any view is
        // filled.
        item!!
        // Codes "0" and "1" differ only in title and show "-" plus money in the neutral colour;
        // "2" turns the title red and puts the reason where the amount goes; any other code sets
        // neither title nor amount, so a reused holder keeps the earlier row's text.
        if("0" == item.audit_status){
            tvTitle.text = "审核中"
            tvTitle.setTextColor(context.resources.getColor(R.color.color_333333))
            tvAmount.text = ("-" + item.money)
        }else if("1" == item.audit_status){
            tvTitle.text = "提现成功"
            tvTitle.setTextColor(context.resources.getColor(R.color.color_333333))
            tvAmount.text = ("-" + item.money)
        }else if("2" == item.audit_status){
            tvTitle.text = "提现失败"
            tvTitle.setTextColor(context.resources.getColor(R.color.color_FA2F24))
            tvAmount.text = item.reason
        }
        // The date is set for every row whatever its status.
        tvTime.text = item.create_date
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_payouts_list_recycler, parent)
    }


}
