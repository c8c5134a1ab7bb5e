/*
 * Binds help entries for a RecyclerView, showing only each entry's title in
 * item_home_help_recycler.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.HelpListResponse

class HomeRecyclerHelpAdapter : BaseQuickAdapter<HelpListResponse.HelpInfo, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_help_recycler,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HelpListResponse.HelpInfo?) {
        // A null item throws here, while a null title leaves the text view empty.
        holder.getView<TextView>(R.id.tv_help_text).text = item!!.title
    }
}
