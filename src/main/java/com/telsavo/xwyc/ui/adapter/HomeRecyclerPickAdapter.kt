/*
 * Binds pickable goods into a row that shows the warehouse, title, stock, image and a price area
 * whose labels depend on the type. Type "1" hides the coupon note and labels the amount as
 * shopping coupons. Type "2" shows the coupon note and the price. The last line then writes scores
 * into the price view for every type except "2".
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.PickGoodsResponse
import com.telsavo.xwyc.util.ImageUtils

class HomeRecyclerPickAdapter : BaseQuickAdapter<PickGoodsResponse.PickGoods, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_pick_recycler, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PickGoodsResponse.PickGoods?) {
        holder.getView<TextView>(R.id.tv_stash_name).text = item?.warehouse_name
        holder.getView<TextView>(R.id.goods_name).text = item?.title
        // A null total_stock shows as "null" after the label.
        holder.getView<TextView>(R.id.goods_stock).text = "库存：" + item?.total_stock
        // From here on the item must not be null. The earlier safe calls accept a null item, but
        // this assertion throws.
        val gImageUrl = item!!.image
        // No image is loaded or cleared when the URL is null.
        if (gImageUrl != null) {
            ImageUtils.showImage(context, holder.getView(R.id.goods_image), gImageUrl)
        }
        val tvCoupon = holder.getView<TextView>(R.id.goods_coupon) //优惠券
        val tvMoneyTitle = holder.getView<TextView>(R.id.tv_price_text) //所需购物券or价格
        val tvMoney = holder.getView<TextView>(R.id.tv_price) //购物券or价格
        if ("1" == item.type) {
            tvCoupon.visibility = View.GONE
            tvMoneyTitle.text = "所需购物券：￥"
            tvMoney.text = item.scores
        } else if ("2" == item.type) {
            tvCoupon.visibility = View.VISIBLE
            tvCoupon.text = "下单送即送购物券"
            tvMoneyTitle.text = "价格：￥"
            tvMoney.text = item.price
        }
        // For type "1" this repeats the earlier assignment. For any type other than "1" or "2", it
        // is the only value written, and the coupon visibility and the title label are left as the
        // holder already had them.
        if ("2" != item.type) holder.getView<TextView>(R.id.tv_price).text = item.scores
    }
}
