/*
 * Binds RewardItem records into item_pointsdetails_list rows that show the type text, the creation
 * date and a signed point amount.
 */
package com.telsavo.xwyc.ui.fragment.shop.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.RewardItem

class PointsDetailsListAdapter : BaseQuickAdapter<RewardItem, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RewardItem?) {
        holder.getView<TextView>(R.id.tvTitle).text = item?.type_text
        holder.getView<TextView>(R.id.tvTime).text = item?.create_date

        // point is text, so the sign is added as text: a value that already contains a minus such
        // as "-5" is shown unchanged, and "5" becomes "+5".
        if (item?.point!!.contains('-')) {
            holder.getView<TextView>(R.id.tvNum).text = "${item?.point}"
        } else {
            holder.getView<TextView>(R.id.tvNum).text = "+${item?.point}"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pointsdetails_list, parent)
    }
}
