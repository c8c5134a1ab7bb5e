/*
 * Binds a store's order rows: a settlement badge from is_finish, a hint line and action buttons
 * chosen by order_status, recharge details for some statuses, the amounts and the goods image. The
 * status blocks run first and the order_type blocks for 13 and 11 run last, so those override the
 * recharge panel's visibility and labels set earlier. Every view whose content varies is set or
 * reset on each bind so recycled holders carry nothing over.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.MyStoreOrderListResponse.StoreOrderList
import com.telsavo.xwyc.util.ImageUtils

class StoreOrder2ItemAdapter : BaseQuickAdapter<StoreOrderList, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: StoreOrderList?
    ) {
        val tv1 = holder.getView<TextView>(R.id.tv1)
        val tv2 = holder.getView<TextView>(R.id.tv2)
        val state = holder.getView<TextView>(R.id.state)
        val tvTip = holder.getView<TextView>(R.id.tvTip)

        val tv_mobile = holder.getView<TextView>(R.id.tv_mobile)
        val tv_name = holder.getView<TextView>(R.id.tv_name)

        val rlRecharge = holder.getView<RelativeLayout>(R.id.rlRecharge)

        // Only a non-null item with is_finish true gets the blue settled badge; anything else gets
        // the grey unsettled style.
        if (item != null && item.is_finish) {
            state.text = "已结算"
            state.setBackgroundResource(R.drawable.bg_round_50dp_theme_blue)
            state.setTextColor(context.resources.getColor(R.color.white))
        } else {
            state.text = "未结算"
            state.setBackgroundResource(R.drawable.bg_round_50dp_theme_f0f0f0)
            state.setTextColor(context.resources.getColor(R.color.color_666666))
        }

        val ivLogo = holder.getView<ImageView>(R.id.goods_image)
        (holder.getView(R.id.order_no) as TextView).text = "订单号：" + item!!.order_no
        (holder.getView(R.id.name) as TextView).text = item.name
        (holder.getView(R.id.order_status_text) as TextView).text = item.order_status_text


        // With order_status 9 and refund_status 1, goods_refund_status 1 or 2 picks a specific
        // hint and any other value the generic refund-request text; status 9 without refund_status
        // 1, and any status other than 3, 4 or 9, clear the hint.
        if (item.order_status == "9") {
            if (item.refund_status == "1") {
                if (item.goods_refund_status == "1") {
                    tvTip.text = "等待用户上传物流单号"
                } else if (item.goods_refund_status == "2") {
                    tvTip.text = "卖家审核是否退款"
                } else {
                    tvTip.text = "用户申请退款"
                }
            } else {
                tvTip.text = ""
            }
        } else if (item.order_status == "3" || item.order_status == "4") {
            tvTip.text = "确认收货即可获得佣金和积分"
        } else {
            tvTip.text = ""
        }

        // tv_send shows only for status 3, although status 4 shares its hint.
        if (item.order_status == "3") {
            (holder.getView(R.id.tv_send) as TextView).visibility = View.VISIBLE
        } else {
            (holder.getView(R.id.tv_send) as TextView).visibility = View.GONE
        }

        // Reset on every bind because the order_type 13 branch below hides tv1 and relabels tv2;
        // without this a recycled row would keep those changes.
        tv1.text = "真实姓名："
        tv1.visibility = View.VISIBLE
        tv2.text = "充值号码："
        // Statuses 12 and 14 show the recharge panel, and the payment time row appears only when
        // payed_date is non-empty; toString turns a null mobile or username into the text null.
        if (item.order_status == "12" || item.order_status == "14") {
            rlRecharge.visibility = View.VISIBLE
            tv_mobile.text = item.mobile.toString()
            tv_name.text = item.username.toString()

            if (!TextUtils.isEmpty(item.payed_date)) {
                (holder.getView(R.id.ll_payed_date) as LinearLayout).visibility = View.VISIBLE
                (holder.getView(R.id.tv_payed_date) as TextView).text =
                    "支付时间：" + item.payed_date
            } else {
                (holder.getView(R.id.ll_payed_date) as LinearLayout).visibility = View.GONE
            }
        } else {
            rlRecharge.visibility = View.GONE
            (holder.getView(R.id.ll_payed_date) as LinearLayout).visibility = View.GONE
        }
        // tvRecharge and tvReturn appear only for status 12, not for 14.
        if (item.order_status == "12") {
            (holder.getView(R.id.tvRecharge) as TextView).visibility = View.VISIBLE
            (holder.getView(R.id.tvReturn) as TextView).visibility = View.VISIBLE
        } else {
            (holder.getView(R.id.tvRecharge) as TextView).visibility = View.GONE
            (holder.getView(R.id.tvReturn) as TextView).visibility = View.GONE
        }

        (holder.getView(R.id.tv_price) as TextView).text = item.order_price
        (holder.getView(R.id.tv_get_profit) as TextView).text = "￥" + item.income
        (holder.getView(R.id.tv_get_points) as TextView).text = "" + item.point
        (holder.getView(R.id.tv_sale_count) as TextView).text = "￥" + item.procedure_fee

        ImageUtils.showImage(context, ivLogo, item.image)
        // Runs after the status blocks, so type 13 shows the panel for any status; status 3 with
        // type 13 first hides rlRecharge at the else branch, then shows it here with the
        // account-number label and the region plus ID-card-suffix text.
        if (item.order_type == "13") {
            rlRecharge.visibility = View.VISIBLE
            tv1.visibility = View.GONE
            tv2.text = "户号："
            tv_name.text =
                "省市区：" + item.province + item.city + item.district + "\n" + "身份证后六位:" + item.identity_card
            tv_mobile.text = item.recharge_number.toString()
        }
        // Type 11 also forces the panel visible and relabels tv1 and tv2.
        if (item.order_type == "11") {
            rlRecharge.visibility = View.VISIBLE
            tv1.text = "购车人姓名："
            tv2.text = "手机号码："
            tv_mobile.text = item.mobile.toString()
            tv_name.text = item.username.toString()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_store_order_2_list, parent)
    }
}
