/*
 * Renders order entries into item_order rows. onBindViewHolder copies the warehouse name, goods
 * name, spec, count and status text from the item's order_goods and loads the goods image. It then
 * hides all four action labels and lets setStateButtonVisiable reveal only the ones named for the
 * order status. Because hiding comes first, a recycled row never carries buttons over from an
 * earlier order.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.OrderListResponse
import com.telsavo.xwyc.util.ImageUtils

class OrderAdapter: BaseQuickAdapter<OrderListResponse.OrderInfo, QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: OrderListResponse.OrderInfo?
    ) {
        val stashName = holder.getView<TextView>(R.id.stash_name)
        stashName.text = item?.order_goods?.warehouse?.name
        val goodsName = holder.getView<TextView>(R.id.goods_name)
        goodsName.text = item?.order_goods?.name
        val goodsSpec = holder.getView<TextView>(R.id.goods_spec)
        // String concatenation writes the text "null" after the prefix when the item or sku_attr
        // is null. The count line below behaves the same way, giving "xnull".
        goodsSpec.text = "规格："+item?.order_goods?.sku_attr
        val goodsNum = holder.getView<TextView>(R.id.goods_num)
        goodsNum.text = "x"+item?.order_goods?.count

        // These four labels are the full set that the status branch can reveal. Resetting them
        // here gives every bind the same starting point.
        holder.getView<TextView>(R.id.tv_order_detail).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_trans_detail).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_express_track).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_check_code).visibility =  View.GONE
        // The status text is written only when non-null. A null value leaves whatever text the
        // recycled row already had.
        item?.order_status_text?.let { holder.getView<TextView>(R.id.order_state).text = it }

        val goodsImage = holder.getView<View>(R.id.goods_image)
        // The cast requires goods_image to be an ImageView in item_order. The view is cleared when
        // the image is null.
        val image = item?.order_goods?.image
        if (image != null) ImageUtils.showImage(context, goodsImage as ImageView, image) else (goodsImage as ImageView).setImageDrawable(null)
        // Status "1" shows only tv_trans_detail, "2" shows order detail plus check code, "3" shows
        // order detail alone, and "4" and "5" show order detail plus express tracking. A null or
        // unmatched status keeps all four hidden.
        when (item?.order_status) {
            "1" -> {
                setStateButtonVisiable(holder, R.id.tv_trans_detail)
            }
            "2" -> {
                setStateButtonVisiable(holder, R.id.tv_order_detail, R.id.tv_check_code)
            }
            "3" -> {
                setStateButtonVisiable(holder, R.id.tv_order_detail)
            }
            "4" -> {
                setStateButtonVisiable(holder, R.id.tv_order_detail, R.id.tv_express_track)
            }
            "5" -> {
                setStateButtonVisiable(holder, R.id.tv_order_detail, R.id.tv_express_track)
            }
        }
    }

    /**
     * Sets each given id to VISIBLE and never hides anything, so it depends on the GONE reset done
     * earlier in the bind. An empty vararg does nothing.
     */
    private fun setStateButtonVisiable(holder: QuickViewHolder, vararg ids: Int) {
        for (id in ids) {
            holder.getView<TextView>(id).visibility = View.VISIBLE
        }
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // All rows share item_order, and viewType is ignored.
        return QuickViewHolder(R.layout.item_order,parent)
    }

}
