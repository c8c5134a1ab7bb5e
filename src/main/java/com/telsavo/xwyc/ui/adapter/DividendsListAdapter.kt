/*
 * Lists PointRewardsDetailListResponse.Info rows in the item_dividends layout, copying periods,
 * create_date and value into three text views.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.PointRewardsDetailListResponse

class DividendsListAdapter : BaseQuickAdapter<PointRewardsDetailListResponse.Info, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PointRewardsDetailListResponse.Info?) {
        // The ?. calls mean a null item sets all three views to null text instead of throwing;
        // tvTitle3 is never written here, so it keeps the layout's content.
        holder.getView<TextView>(R.id.tvTitle1).text = item?.periods
        holder.getView<TextView>(R.id.tvTitle2).text = item?.create_date
        holder.getView<TextView>(R.id.tvTitle4).text = item?.value
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_dividends, parent)
    }
}
