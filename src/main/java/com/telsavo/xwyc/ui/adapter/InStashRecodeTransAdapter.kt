/*
 * Binds stock-transfer log entries into rows of item_stash_recode_in. It fills the same warehouse,
 * time, image, name, spec and count fields as the change-record adapter and adds the transferring
 * user's mobile number. onBindViewHolder asserts that warehouse, goods and trans_user are
 * non-null. Spec and count are cleared when absent so that recycled rows stay accurate.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.StockListResponse
import com.telsavo.xwyc.util.ImageUtils

class InStashRecodeTransAdapter : BaseQuickAdapter<StockListResponse.StockLog, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: StockListResponse.StockLog?) {

        val tvStashName = holder.getView<TextView>(R.id.tv_stash_name)
        tvStashName.text = item!!.warehouse!!.name
        val tvStashTime = holder.getView<TextView>(R.id.tv_goods_time)
        tvStashTime.text = item.create_date
        val goodsImage = holder.getView<ImageView>(R.id.goods_image)
        val goods = item.goods!!
        // As with the text fields, a missing goods image skips the load entirely, so no
        // placeholder is set here.
        goods.image?.let { goodsImage?.let { it1 -> ImageUtils.showImage(context, it1, it) } }
        val name = holder.getView<TextView>(R.id.goods_name)
        name.text = goods.name
        val skuAttr = goods.sku_attr
        // Spec and count are written when present and cleared otherwise. A count of 5 shows "x5".
        if (skuAttr != null) {
            val goods_spec = holder.getView<TextView>(R.id.goods_spec)
            goods_spec.text = "规格："+skuAttr
        } else {
            holder.getView<TextView>(R.id.goods_spec).text = ""
        }
        val goods_num = holder.getView<TextView>(R.id.goods_num)
        val count = item.count
        if (count != null) {
            goods_num.text = "x"+count
        } else {
            goods_num.text = ""
        }
        // The "from" field shows trans_user's mobile number rather than a name.
        holder.getView<TextView>(R.id.from_name).text = item.trans_user!!.mobile
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_stash_recode_in, parent)
    }
}
