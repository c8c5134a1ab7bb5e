/*
 * Binds store orders into item_my_select_list rows: it first styles a settlement badge from
 * is_finish, then fills order number, name, status text, image, order price and procedure fee. The
 * badge is set in both branches on every bind, which keeps recycled rows from carrying the
 * previous row's colours.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.MyStoreOrderListResponse
import com.telsavo.xwyc.util.ImageUtils

class MySelectItemAdapter : BaseQuickAdapter<MyStoreOrderListResponse.StoreOrderList, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MyStoreOrderListResponse.StoreOrderList?) {

        val state = holder.getView<TextView>(R.id.state)
        // Only an exact true counts as settled; false or a null item takes the grey branch.
        if (item?.is_finish == true) {
            state.text = "已结算"
            state.setBackgroundResource(R.drawable.bg_round_50dp_theme_blue)
            state.setTextColor(context.resources.getColor(R.color.white))
        } else {
            state.text = "未结算"
            state.setBackgroundResource(R.drawable.bg_round_50dp_theme_f0f0f0)
            state.setTextColor(context.resources.getColor(R.color.color_666666))
        }

        val image = holder.getView<ImageView>(R.id.goods_image)
        // From here item must be non-null; !! throws for a null entry even though the badge above
        // tolerated it.
        holder.getView<TextView>(R.id.order_no).text = "订单号：" + item!!.order_no
        holder.getView<TextView>(R.id.name).text = item.name
        holder.getView<TextView>(R.id.order_status_text).text = item.order_status_text
        ImageUtils.showImage(context, image, item.image)
        holder.getView<TextView>(R.id.tv_price).text = item.order_price
        // procedure_fee gets a ￥ prefix in tv_sale_count, while order_price goes into tv_price
        // without one.
        holder.getView<TextView>(R.id.tv_sale_count).text = "￥" + item.procedure_fee
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_select_list, parent)
    }
}
