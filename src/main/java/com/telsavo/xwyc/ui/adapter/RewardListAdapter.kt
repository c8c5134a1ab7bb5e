/*
 * Binds reward history rows: title and date text, a point amount that always carries a sign, and
 * an optional line showing the after value.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.RewardItem

class RewardListAdapter : BaseQuickAdapter<RewardItem, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RewardItem?) {
        holder.getView<TextView>(R.id.tvTitle).text = item?.type_text
        holder.getView<TextView>(R.id.tvTime).text = item?.create_date

        // point must be non-null; a value that already contains a minus is shown as it is, and any
        // other gets a plus, e.g. "5" becomes "+5" while "-5" stays "-5".
        if(item?.point!!.contains('-')){
            holder.getView<TextView>(R.id.tvNum).text = item.point
        }else{
            holder.getView<TextView>(R.id.tvNum).text = "+" + item.point
        }

        // Only the exact string "0" hides the line; INVISIBLE keeps its space so row height does
        // not change, and the else branch sets VISIBLE again for reused holders.
        if ("0" == item.after){
            holder.getView<TextView>(R.id.before).visibility = View.INVISIBLE
        } else{
            holder.getView<TextView>(R.id.before).text = "行为值：" + item.after
            holder.getView<TextView>(R.id.before).visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_reward_list, parent)
    }

}
