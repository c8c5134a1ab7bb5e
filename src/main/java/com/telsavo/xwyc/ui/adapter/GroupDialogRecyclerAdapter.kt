/*
 * Binds task entries into item_dialog_group rows. The title is shown, and the button's background,
 * text colour and label switch between a finished style and a to-do style based on is_finish.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.AdItem

class GroupDialogRecyclerAdapter : BaseQuickAdapter<AdItem, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AdItem?) {
        val itemDialogGroupTv = holder.getView<TextView>(R.id.item_dialog_group_tv)
        val dialogGroupBtn = holder.getView<TextView>(R.id.dialog_group_btn)

        // item is required, and a null item throws at the !!.
        itemDialogGroupTv.text = item!!.title
        // Only true selects the finished "已完成" style. Any other value falls to the "去完成" style
        // with the red text.
        if (item!!.is_finish == true) {
            dialogGroupBtn.setBackgroundResource(R.drawable.bg_round_15dp_theme_eaeaea)
            dialogGroupBtn.setTextColor(context.resources.getColor(R.color.color_707070))
            dialogGroupBtn.text = "已完成"
        } else {
            dialogGroupBtn.setBackgroundResource(R.drawable.bg_round_15dp_theme_f7e7e7)
            dialogGroupBtn.setTextColor(context.resources.getColor(R.color.color_F92A2A))
            dialogGroupBtn.text = "去完成"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_dialog_group, parent)
    }

}
