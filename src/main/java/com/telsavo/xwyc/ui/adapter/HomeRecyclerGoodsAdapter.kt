/*
 * Binds warehouse stock records into a goods row for a RecyclerView. The warehouse name and the
 * goods name are required: a null item, warehouse or goods throws at the non-null assertions. The
 * image, spec, stock and update date are optional fields, and each one is handled in its own
 * branch.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.GoodsListResponse
import com.telsavo.xwyc.util.ImageUtils

class HomeRecyclerGoodsAdapter : BaseQuickAdapter<GoodsListResponse.GoodsAndWarehouse, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_goods_recycler,parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GoodsListResponse.GoodsAndWarehouse?
    ) {
        // The item and warehouse assertions run first, so a bad record throws before any view of
        // the row is changed.
        holder.getView<TextView>(R.id.tv_stash_name).text = item!!.warehouse!!.name
        val gImageUrl = item.goods!!.image
        // When image, spec, stock or date is null, that view is cleared.
        if (gImageUrl != null){
            ImageUtils.showImage(context,holder.getView(R.id.goods_image), gImageUrl)
        } else {
            holder.getView<ImageView>(R.id.goods_image).setImageDrawable(null)
        }
        holder.getView<TextView>(R.id.goods_name).text = item.goods!!.name
        val mGoodsSpec = item.goods!!.sku_attr
        if (mGoodsSpec != null){
            // The spec text is shown after a fixed label prefix.
            holder.getView<TextView>(R.id.goods_spec).text = "规格："+mGoodsSpec
        } else {
            holder.getView<TextView>(R.id.goods_spec).text = ""
        }
        val mGoodsBuyNum = item.stock
        if (mGoodsBuyNum != null){
            // A stock of 3 shows as "x3".
            holder.getView<TextView>(R.id.tv_num).text = "x"+mGoodsBuyNum
        } else {
            holder.getView<TextView>(R.id.tv_num).text = ""
        }
        val mCreateDate = item.update_date
        if (mCreateDate != null){
            // The update date is shown exactly as received, with no formatting.
            holder.getView<TextView>(R.id.tv_date).text  = mCreateDate
        } else {
            holder.getView<TextView>(R.id.tv_date).text = ""
        }
    }
}
