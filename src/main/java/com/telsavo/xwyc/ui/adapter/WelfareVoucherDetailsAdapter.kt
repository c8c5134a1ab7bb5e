/*
 * Shows reward detail rows for vouchers: order number, paid price, two rates, voucher amount,
 * points, date and a type badge. Every field is bound on each bind whatever the type. The type
 * code only chooses the badge style and label and which of four LinearLayout rows are visible.
 * Type "1" gets a blue-style badge with the ll_tjbl and ll_tjjl rows. Every other code gets an
 * orange-style badge with ll_jfsl and ll_srdyq instead.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.WelfareVoucherDetaileResponse.DataX

class WelfareVoucherDetailsAdapter :
    BaseQuickAdapter<DataX, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_reward_details, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DataX?) {
        // These values are set before the type check, so hidden rows still hold current data and
        // become correct as soon as they are shown.
        holder.getView<TextView>(R.id.tvOrderId).text = item?.order_no
        holder.getView<TextView>(R.id.tvmoney).text = item?.pay_price
        // Both rates get a percent sign appended, so a concession_rate of "5" shows "5%".
        holder.getView<TextView>(R.id.tv_rangli).text = "${item?.concession_rate}%"
        holder.getView<TextView>(R.id.tv_recommend_ratio).text = "${item?.recommend_rate}%"
        // The voucher value feeds both tv_recommend_voucher_num and tvCurRevenueVoucher. Which one
        // the user sees depends on the row visibility chosen below.
        holder.getView<TextView>(R.id.tv_recommend_voucher_num).text = item?.voucher
        holder.getView<TextView>(R.id.tv_points_count).text = item?.point
        holder.getView<TextView>(R.id.tvCurRevenueVoucher).text = item?.voucher
        holder.getView<TextView>(R.id.tv_voucher_date).text = item?.create_date

        // Each branch sets all four rows and the badge style, so a recycled row that switches type
        // never keeps the other type's layout.
        if (item?.type == "1") {//推荐奖励
            holder.getView<TextView>(R.id.tvType).text="推荐奖励"
            holder.getView<TextView>(R.id.tvType).setBackgroundResource(R.drawable.bg_round_5dp_theme_ecf2ff)
            holder.getView<TextView>(R.id.tvType).setTextColor(context.resources.getColor(R.color.color_306EF7))
            holder.getView<LinearLayout>(R.id.ll_tjbl).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.ll_tjjl).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.ll_jfsl).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_srdyq).visibility = View.GONE
        } else {
            // The badge text for non-"1" codes is set in the nested check below. The style here
            // applies to all of them.
            holder.getView<TextView>(R.id.tvType).setBackgroundResource(R.drawable.bg_round_5dp_theme_fff5ee)
            holder.getView<TextView>(R.id.tvType).setTextColor(context.resources.getColor(R.color.color_FF7921))
            holder.getView<LinearLayout>(R.id.ll_tjbl).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_tjjl).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_jfsl).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.ll_srdyq).visibility = View.VISIBLE
            // Inside the non-"1" branch, codes "2", "3" and "4" set a label text; other codes keep
            // the orange style with an empty label.
            if (item?.type == "2") {//分红
                holder.getView<TextView>(R.id.tvType).text="分红奖励"
            }else if (item?.type=="3"){//用户消费得积分
                holder.getView<TextView>(R.id.tvType).text="用户消费积分"
            }else if (item?.type=="4"){//商家获取积分
                holder.getView<TextView>(R.id.tvType).text="商家积分"
            }else {
                holder.getView<TextView>(R.id.tvType).text=""
            }
        }


    }
}
