/*
 * Binds each shop entry to item_single_zone_goods, putting its score in the price label and
 * loading its image through ImageUtils; ZoneListAdapter uses it as the inner grid of each zone
 * row.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.SearchShopResponse
import com.telsavo.xwyc.util.ImageUtils

class ZoneGoodsAdapter : BaseQuickAdapter<SearchShopResponse.ShopList, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SearchShopResponse.ShopList?) {
        val iv = holder.getView<ImageView>(R.id.iv_menu_icon)
        val tv = holder.getView<TextView>(R.id.tv_goods_price)
        tv.text=item?.score
        // The double-bang makes binding require a non-null item.
        ImageUtils.showImage(context,iv,item!!.image)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_single_zone_goods,parent)
    }

}
