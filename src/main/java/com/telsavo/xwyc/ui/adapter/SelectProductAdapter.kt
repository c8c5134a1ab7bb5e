/*
 * Binds each GoodsCenterData item into an item_select_product_list row with name, price, sales,
 * supplier name, image, commission and points. The adapter keeps no state and tracks no selection.
 * Each bind overwrites every bound field, and a null item leaves these text views empty through
 * setText(null).
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.GoodsCenterListResponse
import com.telsavo.xwyc.util.ImageUtils

class SelectProductAdapter() :
    BaseQuickAdapter<GoodsCenterListResponse.GoodsCenterData, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GoodsCenterListResponse.GoodsCenterData?
    ) {
        val ivGoodsImg = holder.getView<ImageView>(R.id.goods_image)
        val ivSelectProductImgItem1 = holder.getView<ImageView>(R.id.iv_select_product_img_item_1)
        // Each value is shown as the string it arrives in, with no number or currency formatting
        // applied here.
        holder.getView<TextView>(R.id.goods_name).setText(item?.name)
        holder.getView<TextView>(R.id.price).setText(item?.price)
        holder.getView<TextView>(R.id.sale).setText(item?.sale)
        holder.getView<TextView>(R.id.supplier_name).setText(item?.supplier_name)

        ImageUtils.showImage(context, ivGoodsImg, item?.image)
        holder.getView<TextView>(R.id.commission).setText(item?.commission)
        holder.getView<TextView>(R.id.integral).setText(item?.point)
    }

    /**
     * One layout serves every row, and viewType is ignored.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_select_product_list, parent)
    }
}
