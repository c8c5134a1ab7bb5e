/*
 * Binds reward summaries into rows of item_income_details_list_recycler, writing each entry's
 * order count, date and point total into three TextViews. The layout is inflated in
 * onCreateViewHolder and filled in onBindViewHolder.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.WelfarePointRewardsListResponse

class IncomeDetailsAdapter() : BaseQuickAdapter<WelfarePointRewardsListResponse.DataX, QuickViewHolder>()
{
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: WelfarePointRewardsListResponse.DataX?
    ) {
        val orders = holder.getView<TextView>(R.id.tv_order_count)
        // The count is turned to text, so 7 shows "7", and a null count or item leaves the view
        // empty.
        orders.text = item?.order_count?.toString()
        val time = holder.getView<TextView>(R.id.tvTime)
        time.text = item?.date
        val point = holder.getView<TextView>(R.id.tv_voucher_income)
        point.text = item?.point
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_income_details_list_recycler, parent)
    }
}
