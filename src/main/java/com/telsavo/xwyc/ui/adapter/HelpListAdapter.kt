/*
 * Binds help topics into item_help_list rows, showing each title with a divider under every row
 * but the last.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.HelpListResponse

class HelpListAdapter : BaseQuickAdapter<HelpListResponse.HelpInfo, QuickViewHolder>(){

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HelpListResponse.HelpInfo?) {
        val title = holder.getView<TextView>(R.id.title)
        // A null item throws at the !!.
        title.text = item!!.title

        // Both branches set visibility because rows are recycled. With an itemCount of 5, only
        // position 4 hides its line.
        if (position == itemCount-1) {
            holder.getView<View>(R.id.line).visibility = View.GONE
        }else {
            holder.getView<View>(R.id.line).visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_help_list, parent)
    }
}
