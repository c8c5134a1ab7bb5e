/*
 * Lists voucher usage records from item_usage_details_list, showing a date, an amount and a label
 * chosen from the record's type code. Only code "3" changes how the amount is shown.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.VoucherUseDetailResponse.DataX

class UsageDetailsListAdapter : BaseQuickAdapter<DataX, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_usage_details_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DataX?) {
        holder.getView<TextView>(R.id.tv_usage_store_date).text=item?.create_date
        holder.getView<TextView>(R.id.tv_usage_store_money).text=item?.value
        // Codes "1", "2" and "3" each get their own label. Any other code, or a null item, falls
        // through to the generic payment label.
        if (item?.type=="1"){
            holder.getView<TextView>(R.id.tv_usage_store_name).text="橱窗付款"
        }else if (item?.type=="2"){
            holder.getView<TextView>(R.id.tv_usage_store_name).text="线下扫码"
        }else if (item?.type=="3"){
            holder.getView<TextView>(R.id.tv_usage_store_name).text="钻石兑换抵用券"
            // This overrides the amount set above with a leading plus, so a value of "10" shows
            // "+10". Other types show the value exactly as delivered.
            holder.getView<TextView>(R.id.tv_usage_store_money).text="+"+item?.value
        }else{
            holder.getView<TextView>(R.id.tv_usage_store_name).text="付款"

        }
    }
}
