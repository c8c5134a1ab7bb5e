/*
 * Binds shop search results: name, an optional image, the score, and a unit prefix chosen by the
 * constructor's type. The marketPrice view is always styled with a strike-through line.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.SearchShopResponse
import com.telsavo.xwyc.util.ImageUtils

/**
 * type selects the unit prefix: "1" gives the points label and "2" the currency sign; any other
 * value leaves tvUnit as the layout or an earlier bind left it.
 */
class SearchShopListAdapter(var type: String) : BaseQuickAdapter<SearchShopResponse.ShopList, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SearchShopResponse.ShopList?) {
        item!!
        holder.getView<TextView>(R.id.goods_name).text = item.name
        val goodsImage = holder.getView<View>(R.id.goods_image)
        val tvUnit = holder.getView<TextView>(R.id.tvUnit)
        // The load runs only for a non-null image; goods_image is fetched as View and cast, so the
        // layout must declare it as an ImageView.
        if (item.image != null) {
            ImageUtils.showImage(context,goodsImage as ImageView?, item.image!!)
        }
        if("1" == type){
            tvUnit.text = "积分："
        }
        if("2" == type){
            tvUnit.text = "￥"
        }
        holder.getView<TextView>(R.id.goods_num).text = item.score
        // Strike-through is added to the existing paint flags.
        val marketPrice = holder.getView<TextView>(R.id.marketPrice)
        // Only the paint flag is set here, not the price text; setting the bit again on a rebind
        // changes nothing because it is already on.
        marketPrice.paint.flags = marketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //设置中划线
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_search_shop_list, parent)
    }
}
