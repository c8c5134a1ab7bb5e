/*
 * Lists feedback entries, showing only each entry's content in the row's title TextView. Rows use
 * item_feedback_list, and the adapter holds no state of its own.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.FeedbackListResponse.FeedbackInfo

class FeedbackListAdapter : BaseQuickAdapter<FeedbackInfo, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FeedbackInfo?) {
        val title = holder.getView<TextView>(R.id.title)
        // The item is force-unwrapped, so a null entry throws while binding.
        title.text = item!!.content
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_feedback_list, parent)
    }
}
