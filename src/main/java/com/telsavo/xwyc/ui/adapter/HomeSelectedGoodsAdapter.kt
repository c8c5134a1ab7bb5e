/*
 * Renders each GoodsHomeResponse.Selected entry in item_home_selected_goods_adapter as a price
 * label plus an image that ImageUtils.showImage loads into ivMsGoods1.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.GoodsHomeResponse
import com.telsavo.xwyc.util.ImageUtils

class HomeSelectedGoodsAdapter : BaseQuickAdapter<GoodsHomeResponse.Selected, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsHomeResponse.Selected?) {
        var imgGoods = holder.getView<ImageView>(R.id.ivMsGoods1)
        // item!! throws on a null entry, so the price is set and the image requested only for
        // non-null items.
        holder.getView<TextView>(R.id.tv_ms_price_1).text = item!!.price

        // Passes the adapter's own context with the view and item.image to ImageUtils.
        ImageUtils.showImage(context, imgGoods, item.image)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_selected_goods_adapter, parent)
    }
}
