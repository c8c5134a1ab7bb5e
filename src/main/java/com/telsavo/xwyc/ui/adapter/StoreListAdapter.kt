/*
 * Binds store rows: the door image, name, score and a rating bar fed from the same score, plus an
 * address, the score rate, the distance and an open or resting status. Every field is read from
 * the item without any state kept in the adapter.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.StorePageResponse
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.widget.view.BaseRatingBar

class StoreListAdapter : BaseQuickAdapter<StorePageResponse.Store, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: StorePageResponse.Store?) {
        val ivLogo = holder.getView<ImageView>(R.id.ivLogo)
        // Asserts a non-null item; a null row throws before any view is filled.
        item!!
        ImageUtils.showImage((context), ivLogo, item.store_door_head)
        holder.getView<TextView>(R.id.tvName).text = item.name.toString()
        holder.getView<TextView>(R.id.tvScore).text = item.evaluate_score.toString()
        // city, area and details are joined with no separator, and toString turns any null part
        // into the text "null".
        holder.getView<TextView>(R.id.tvDetail).text=item.city.toString() +
                item.area.toString() + item.details.toString()
        holder.getView<TextView>(R.id.tvScoreRate).text=item.score_rate.toString() + "%"
        // distance gets an "m" suffix as received, e.g. 350 gives "350m", with no conversion to
        // kilometres.
        holder.getView<TextView>(R.id.tvDistance).text = item.distance.toString() + "m"
        // The score text and the rating bar both come from evaluate_score, which is converted with
        // toFloat for the bar.
        holder.getView<BaseRatingBar>(R.id.baseRatingBar).rating = item.evaluate_score.toFloat()
        // Only business_status "1" counts as open; any other value, null included, shows the
        // resting text.
        if("1" == item.business_status){
            holder.getView<TextView>(R.id.tvStatus).text = "正常营业"
        }else{
            holder.getView<TextView>(R.id.tvStatus).text = "休息中"
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_store, parent)
    }
}
