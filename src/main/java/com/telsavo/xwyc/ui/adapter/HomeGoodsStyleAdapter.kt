/*
 * Binds shop search results into a goods card for a RecyclerView. Each bind first hides the zone
 * label and the market price. It shows them again only when the item has a market price, or a zone
 * id of "1" or "3", and each of those zones has its own fixed label. The name, sold count, image
 * and score are filled straight from the item. The score, not a price field, goes into the price
 * view.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.SearchShopResponse
import com.telsavo.xwyc.util.ImageUtils

class HomeGoodsStyleAdapter : BaseQuickAdapter<SearchShopResponse.ShopList, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_goods_style_adapter,parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SearchShopResponse.ShopList?
    ) {
        val mRlRootView = holder.getView<LinearLayout>(R.id.llGoods)
        val goodsImage = holder.getView<ImageView>(R.id.iv_menu_icon)
        val goodsStyle = holder.getView<TextView>(R.id.tvStyle)
        val goodsTitle = holder.getView<TextView>(R.id.tv_title)
        val goodsPrice = holder.getView<TextView>(R.id.tv_goods_price)
        val mTvMarketPrice = holder.getView<TextView>(R.id.tv_market_price)
        val mTvGoodsKc = holder.getView<TextView>(R.id.tv_goods_kc)
        // The strike-through flag is OR-ed into the existing flags, so repeated binds on a reused
        // view keep it set without clearing any other paint flags.
        mTvMarketPrice.paintFlags = mTvMarketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mRlRootView.visibility = View.VISIBLE
        goodsStyle.visibility = View.GONE
        mTvMarketPrice.visibility = View.GONE
        goodsTitle.text = item?.name
        // Concatenating a null sale gives the fixed prefix followed by "null".
        mTvGoodsKc.text = "已售"+item?.sale
        if (item?.market_price != null){
            mTvMarketPrice.visibility = View.VISIBLE
            mTvMarketPrice.text = "原价￥"+item?.market_price
        }
        // Non-null assertion: a null item throws here, after the title and sold text have already
        // been written.
        ImageUtils.showImage(context, goodsImage, item!!.image)
        if (item.zone_id == "1"){
            goodsStyle.visibility = View.VISIBLE
            goodsStyle.text = "秒杀价:"
        }else if (item.zone_id == "3"){
            goodsStyle.visibility = View.VISIBLE
            goodsStyle.text = "惊爆价:"
        }else{
            // Any zone id other than "1" or "3", including null, keeps the label hidden.
            goodsStyle.visibility = View.GONE
        }
        goodsPrice.text = item.score

    }
}
