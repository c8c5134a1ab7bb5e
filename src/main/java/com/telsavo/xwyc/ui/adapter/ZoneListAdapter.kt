/*
 * Binds each zone to a row of item_single_zone_lsit with its name, intro, description, background
 * and icon, and nests a ZoneGoodsAdapter grid of that zone's goods inside the row. A click on a
 * goods cell opens ActivityGoodsInfo for that goods id.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.ZoneListResponse
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityGoodsInfo

class ZoneListAdapter : BaseQuickAdapter<ZoneListResponse.Zone, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZoneListResponse.Zone?) {
        val rv = holder.getView<RecyclerView>(R.id.rvGoods)
        val imageView = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvName)
        holder.setText(R.id.tvName, item?.name)
        // Bolds the title through its Paint rather than through a typeface.
        tvTitle.paint.isFakeBoldText = true
        if (item?.intro.toString().isEmpty()){
            holder.getView<TextView>(R.id.tvDescription).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.tvDescription).visibility = View.VISIBLE
        }
        holder.setBackgroundResource(R.id.rlBack, item!!.backGround)
        holder.setText(R.id.tvDescription, item.intro)
        holder.setText(R.id.tvIntro, item.description)
        Glide.with(context).load(item.icon).into(imageView)
        // The span count equals the number of goods, so they all sit in one row: three goods give
        // three columns, and empty or null goods fall back to one span.
        if (item.goods.isNullOrEmpty()) {
            // GridLayoutManager needs a span count of at least 1
            rv.layoutManager = GridLayoutManager(context, 1)
        } else {
            rv.layoutManager = GridLayoutManager(context, item.goods!!.size)
        }
        // A fresh inner adapter is created and attached on every bind, so a recycled row never
        // shows the previous zone's goods.
        val adapter = ZoneGoodsAdapter()
        rv.adapter = adapter
        adapter.submitList(item.goods)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Uses the inner adapter's item at the clicked position, not the outer zone, and
            // passes its id as a string.
            ActivityGoodsInfo.start(context,item?.id.toString(),"1")
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_single_zone_lsit,parent)
    }

}
