/*
 * Binds seckill goods into rows of item_home_seckill_goods_adapter, writing each item's price text
 * and loading its image through ImageUtils. onCreateViewHolder only inflates the layout and
 * onBindViewHolder fills it.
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

class HomeSecKillGoodsAdapter : BaseQuickAdapter<GoodsHomeResponse.Seckill, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsHomeResponse.Seckill?) {


        val ivMsGoods1 = holder.getView<ImageView>(R.id.ivMsGoods1)
        val style = holder.getView<TextView>(R.id.tv_ms_price_1)
        // The price is shown as the raw string from the response, with no formatting added here.
        style.text = item!!.price
        ImageUtils.showImage(context, ivMsGoods1, item.image)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_seckill_goods_adapter, parent)
    }
}
