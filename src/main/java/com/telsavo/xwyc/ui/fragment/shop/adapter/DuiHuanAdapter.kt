/*
 * Binds OrderListsResponse.OrderInfo records into rows of the adapter_duihuan layout, taking the
 * picture, name and count from each item's nested score_goods and the amount from pay_price.
 */
package com.telsavo.xwyc.ui.fragment.shop.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.OrderListsResponse
import com.telsavo.xwyc.util.ImageUtils

class DuiHuanAdapter : BaseQuickAdapter<OrderListsResponse.OrderInfo, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderListsResponse.OrderInfo?) {
        val ig_goods_pic = holder.getView<ImageView>(R.id.ig_goods_pic)
        val tv_goods_title = holder.getView<TextView>(R.id.tv_goods_title)
        val tv_goods_in_num = holder.getView<TextView>(R.id.tv_goods_in_num)
        val tv_goods_money = holder.getView<TextView>(R.id.tv_goods_money)
        // The image is loaded only when the item, its score_goods and that image are all non-null;
        // otherwise the ImageView is left untouched and keeps what a reused row last showed.
        item?.let {
            it.score_goods?.let {
                it.image?.let {
                    ImageUtils.showImage(context,ig_goods_pic,it)
                }
            }
        }

        tv_goods_title.text=item?.score_goods?.name
        // String templates print a null chain as the text null, so a missing count shows "xnull",
        // while a count of 3 shows "x3"; a pay_price of 12 likewise shows "-12".
        tv_goods_in_num.text="x${item?.score_goods?.count}"
        tv_goods_money.text="-${item?.pay_price}"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_duihuan, parent)
    }
}
