/*
 * Binds points-detail records into rows of item_income_details2: order number, rate, paid amount,
 * points earned, time, a pending-status tag and a reward type label. The rate gets a percent sign
 * appended, and is_wait toggles the pending tag on every bind. The type code is mapped to one of
 * four fixed labels.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.WelfareNewPointsDetailsResponse

class IncomeDetails2ActAdapter() : BaseQuickAdapter<WelfareNewPointsDetailsResponse.DataX, QuickViewHolder>()
{
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: WelfareNewPointsDetailsResponse.DataX?
    ) {
        val number = holder.getView<TextView>(R.id.tvOrderId)
        number.text = item?.order_no
        //分润比例
        val profit_rate = holder.getView<TextView>(R.id.tv_rangli)
        // A rate of 12 becomes "12%", since the value is turned to text as it stands with no
        // rounding.
        profit_rate.text = item?.concession_rate.toString() + "%"
        //实际支付
        val pay_price = holder.getView<TextView>(R.id.tvmoney)
        pay_price.text = item?.pay_price
        //获取积分
        val amount = holder.getView<TextView>(R.id.tv_points_count)
        amount.text = item?.point
        //时间
        val time = holder.getView<TextView>(R.id.tv_time)
        time.text = item?.create_date
        //是否待生效
        if (item?.is_wait!!){
            val status = holder.getView<TextView>(R.id.tvStatus)
            status.visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tvStatus).visibility = View.GONE
        }
        // Codes "1" to "4" each set one label. For any other code, tvType is not written and keeps
        // whatever text the recycled row already had.
        when(item?.type){
            "1" -> {holder.getView<TextView>(R.id.tvType).text = "推荐奖励"}
            "2" -> {holder.getView<TextView>(R.id.tvType).text = "分红奖励"}
            "3" -> {holder.getView<TextView>(R.id.tvType).text = "用户消费积分"}
            "4" -> {holder.getView<TextView>(R.id.tvType).text = "商家积分"}
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_income_details2, parent)
    }
}
