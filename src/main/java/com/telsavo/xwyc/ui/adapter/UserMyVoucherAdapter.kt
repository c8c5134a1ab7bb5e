/*
 * Shows voucher balance history rows: the memo as title, an optional order number, a signed amount
 * and the balance after the change. The order number row is hidden or shown on every bind, so
 * recycled rows take the state of their current item.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.UserMyVoucherResponse.DataX

class UserMyVoucherAdapter : BaseQuickAdapter<DataX, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_user_my_voucher, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DataX?) {
        val tv_order_n = holder.getView<TextView>(R.id.tv_order_no)
        val tv_money = holder.getView<TextView>(R.id.tv_money)
        holder.getView<TextView>(R.id.tv_title).text = item?.memo
        // An order_no whose text is empty hides the row. Any other value is shown after a fixed
        // prefix, for example "A1" becomes "订单号-A1".
        if (item?.order_no.toString().isEmpty()) {
            tv_order_n.visibility = View.GONE
        } else {
            tv_order_n.text = "订单号-${item?.order_no}"
            tv_order_n.visibility = View.VISIBLE
        }

        // A value that already contains a minus sign is shown as is. Any other value gets a plus,
        // so "5.00" becomes "+5.00" while "-3" stays "-3".
        if (item?.value.toString().contains("-")) {
            tv_money.text = item?.value
        } else {
            tv_money.text = "+${item?.value}"
        }

        holder.getView<TextView>(R.id.tv_balance).text = "余额：${item?.after}"
    }
}
