/*
 * Lists per-date voucher income summaries, showing the order count, the date and the voucher
 * income, in rows inflated from item_reward_details_list_recycler.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.WelfareVoucherListResponse.DataX

class WelfareVoucherListRecyclerAdapter :
    BaseQuickAdapter<DataX, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_reward_details_list_recycler, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DataX?) {
        // Values are assigned directly as text. A null item leaves each field empty.
        holder.getView<TextView>(R.id.tv_order_count).text=item?.order_count
        holder.getView<TextView>(R.id.tvTime).text=item?.date
        holder.getView<TextView>(R.id.tv_voucher_income).text=item?.voucher

    }
}
