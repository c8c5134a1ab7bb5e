/*
 * Lists industries as a single-choice list where check holds the selected adapter position; the
 * row at that position shows the ivCheck mark and every other row hides it.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.IndustryListResponse.Industry

class SortTypeAdapter : BaseQuickAdapter<Industry, QuickViewHolder>() {
    /**
     * Starts at 0, so the first row is marked before setCheck is ever called.
     */
    private var check = 0
    fun setCheck(check: Int) {
        this.check = check
        // Rebinds every row so the old mark is cleared; calling setCheck(2) after 0 hides ivCheck
        // on row 0 and shows it on row 2.
        notifyDataSetChanged()
    }

    fun getCheck(): Int {
        return check
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Industry?) {
        (holder.getView(R.id.tvType) as TextView).text = item?.name.toString()
        val viewById = holder.getView<ImageView>(R.id.ivCheck)
        if (check == position) {
            viewById.visibility = View.VISIBLE
        } else {
            viewById.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sort_type, parent)
    }
}
