/*
 * Binds shop search results into rows of item_home_goods_adapter, each of which holds two
 * alternative blocks, a hot block (llHot) and a regular goods block (llGoods). onBindViewHolder
 * picks one block from the item's hotType and hides the other, so a reused holder never shows
 * both. Only the hot branch attaches a tap handler, which opens ActivityGoodsInfo for that item.
 */
package com.telsavo.xwyc.ui.fragment.shop.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.taylorzhang.singleclick.SingleClickUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.SearchShopResponse
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityGoodsInfo
import com.telsavo.xwyc.util.ImageUtils

class HomeGoodsAdapter : BaseQuickAdapter<SearchShopResponse.ShopList, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SearchShopResponse.ShopList?
    ) {
        val llGoods: LinearLayout = holder.getView(R.id.llGoods)
        val llHot: LinearLayout = holder.getView(R.id.llHot)
        val llHotGood: LinearLayout = holder.getView(R.id.llHotGood)

        val iv_menu_icon: ImageView = holder.getView(R.id.iv_menu_icon)
        val iv_hot_icon: ImageView = holder.getView(R.id.iv_hot_icon)

        val tv_title: TextView = holder.getView(R.id.tv_title)
        val tv_goods_price: TextView = holder.getView(R.id.tv_goods_price)
        val tv_market_price: TextView = holder.getView(R.id.tv_market_price)
        val tv_yuan: TextView = holder.getView(R.id.tv_yuan)
        val tv_jifen: TextView = holder.getView(R.id.tv_jifen)
        val tv_goods_kc: TextView = holder.getView(R.id.tv_goods_kc)
        val tv_is_self: TextView = holder.getView(R.id.tv_is_self)
        val tvDescription: TextView = holder.getView(R.id.tvDescription)
        val tvPrice: TextView = holder.getView(R.id.tvPrice)

        // hotType is compared as text, and only exactly "-1" selects the hot block; any other
        // value, including null, takes the regular branch.
        if(item?.hotType == "-1"){//热门个性商品
            llHot.visibility = View.VISIBLE
            llGoods.visibility = View.GONE
            tvDescription.text = item?.hot_activity_title
            // The hot block shows the item's score in tvPrice, not its price.
            tvPrice.text = item?.score
            ImageUtils.showImage(context,iv_hot_icon,item!!.image)

            // The handler captures this item, so it opens ActivityGoodsInfo with the item's id and
            // the fixed argument "1".
            SingleClickUtil.onSingleClick(llHotGood){
                ActivityGoodsInfo.start(context, item.id, "1")
            }

        }else{
            llGoods.visibility = View.VISIBLE
            llHot.visibility = View.GONE

            // These labels are reset to GONE on every bind because holders are reused; tv_yuan is
            // shown again further down, while tv_jifen and tv_market_price stay hidden.
            tv_yuan.visibility = View.GONE
            tv_jifen.visibility = View.GONE
            tv_market_price.visibility = View.GONE


            // The tag badge appears only when is_tag is true, and hiding it otherwise stops a
            // reused row from keeping an earlier item's badge.
            if (item != null && item.is_tag) {
                tv_is_self.setText(item.tag)
                tv_is_self.visibility = View.VISIBLE
            } else {
                tv_is_self.visibility = View.GONE
            }
            tv_title.text = item?.name
            // Stock follows a fixed text prefix, so a stock of 20 is shown as that prefix followed
            // by 20.
            tv_goods_kc.text = "库存${item?.stock}"
            tv_goods_price.text  = item?.price
            tv_yuan.visibility = View.VISIBLE
            ImageUtils.showImage(context,iv_menu_icon,item!!.image)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_goods_adapter, parent)
    }
}
