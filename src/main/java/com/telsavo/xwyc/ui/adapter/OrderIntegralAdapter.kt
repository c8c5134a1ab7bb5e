/*
 * Binds points-goods orders, read from score_goods, into item_integral_order rows. Each bind
 * writes the name, creation date, count, status text and image. It then hides the button bar, all
 * six action labels and the divider line, and reveals a subset chosen by order_status. Because the
 * hide step runs first, the visible set depends only on the current item and not on what the
 * recycled row showed before.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.OrderListsResponse
import com.telsavo.xwyc.util.ImageUtils

class OrderIntegralAdapter: BaseQuickAdapter<OrderListsResponse.OrderInfo, QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: OrderListsResponse.OrderInfo?
    ) {
        holder.getView<TextView>(R.id.tv_index_title).text = item?.score_goods?.name
        holder.getView<TextView>(R.id.tv_index_time).text = item?.create_date
        holder.getView<TextView>(R.id.tv_index_num).text = "x"+item?.score_goods?.count
        // This write lets a null through. The let on order_status_text further down repeats the
        // write only for a non-null value, so the two steps together end with the same text.
        holder.getView<TextView>(R.id.tv_index_state).text = item?.order_status_text

        val ivIndexImg = holder.getView<View>(R.id.iv_index_img)
        // The cast requires iv_index_img to be an ImageView. The view is cleared when the image is
        // null.
        val image = item?.score_goods?.image
        if (image != null) ImageUtils.showImage(context, ivIndexImg as ImageView, image) else (ivIndexImg as ImageView).setImageDrawable(null)

        val llIndexBtn = holder.getView<LinearLayout>(R.id.ll_index_btn)
        val tvIndexCancel = holder.getView<TextView>(R.id.tv_index_cancel)
        val tvIndexPay = holder.getView<TextView>(R.id.tv_index_pay)
        val tvIndexLogistics = holder.getView<TextView>(R.id.tv_index_logistics)
        val tvIndexAfter = holder.getView<TextView>(R.id.tv_index_after)
        val tvIndexReceive = holder.getView<TextView>(R.id.tv_index_receive)
        val tvIndexEvaluate = holder.getView<TextView>(R.id.tv_index_evaluate)
        val view = holder.getView<View>(R.id.view_line)

        // This reset covers the bar, cancel, pay, logistics, tv_index_after, receive, evaluate and
        // the divider. It is every view that the status branch below can turn on.
        tvIndexCancel.visibility = View.GONE
        llIndexBtn.visibility = View.GONE
        tvIndexAfter.visibility = View.GONE
        tvIndexPay.visibility = View.GONE
        tvIndexLogistics.visibility = View.GONE
        tvIndexReceive.visibility = View.GONE
        tvIndexEvaluate.visibility = View.GONE
        view.visibility = View.GONE

        item?.order_status_text?.let { holder.getView<TextView>(R.id.tv_index_state).text = it }
        // Status "6" shows cancel and pay with the divider. Status "3" shows only tv_index_after
        // with no divider. Status "4" shows logistics and receive with the divider. Status "5"
        // shows logistics with the divider, plus evaluate depending on is_evaluate. Any other
        // status keeps the whole bar hidden.
        when (item?.order_status) {
            "6" -> {
                llIndexBtn.visibility = View.VISIBLE
                tvIndexCancel.visibility = View.VISIBLE
                tvIndexPay.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
            }
            "3" -> {
                llIndexBtn.visibility = View.VISIBLE
                tvIndexAfter.visibility = View.VISIBLE
            }
            "4" -> {
                llIndexBtn.visibility = View.VISIBLE
                tvIndexLogistics.visibility = View.VISIBLE
                tvIndexReceive.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
            }
            "5" -> {
                // is_evaluate "0" shows the evaluate label. "1" or any other value leaves it
                // hidden by the reset above, so the GONE branch only restates that state.
                if (item?.is_evaluate == "1") {
                    tvIndexEvaluate.visibility = View.GONE
                }
                if (item?.is_evaluate == "0") {
                    tvIndexEvaluate.visibility = View.VISIBLE
                }
                llIndexBtn.visibility = View.VISIBLE
                tvIndexLogistics.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // All rows share item_integral_order, and viewType is ignored.
        return QuickViewHolder(R.layout.item_integral_order,parent)
    }

}
