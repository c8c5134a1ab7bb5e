/*
 * Binds each agent voucher entry into a row inflated from item_agent_my_voucher, showing its order
 * number, value, balance after the entry and a title chosen by entry type. The list library calls
 * onCreateViewHolder to build each row and onBindViewHolder to fill it, and the adapter keeps no
 * state of its own.
 */
package com.telsavo.xwyc.ui.agent.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.ui.agent.response.AgentVoucherListResponse

class AgentMyVoucherAdapter : BaseQuickAdapter<AgentVoucherListResponse.DataX,QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AgentVoucherListResponse.DataX?,
    ) {
        // A null item or order_no is written into the template as the text "null".
        holder.getView<TextView>(R.id.tv_order_no).text="订单号-${item?.order_no}"
        holder.getView<TextView>(R.id.tv_money).text=item?.value
        // String concatenation turns a null after into "null", and the trailing empty string adds
        // nothing.
        holder.getView<TextView>(R.id.tv_balance).text="余额："+item?.after+""
        // Only types 4, 5, 7 and 8 have a title; any other type, or a null item, clears tv_title.
        when(item?.type){
            "4"->holder.getView<TextView>(R.id.tv_title).text ="线上店铺提现"
            "5"->holder.getView<TextView>(R.id.tv_title).text ="线上店铺提现驳回"
            "7"->holder.getView<TextView>(R.id.tv_title).text ="推荐奖励"
            "8"->holder.getView<TextView>(R.id.tv_title).text ="分红奖励"
            else->holder.getView<TextView>(R.id.tv_title).text =""
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // viewType is ignored, so every row uses the same layout.
        return QuickViewHolder(R.layout.item_agent_my_voucher,parent)
    }
}
