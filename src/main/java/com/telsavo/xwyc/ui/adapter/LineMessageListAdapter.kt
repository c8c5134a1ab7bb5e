package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.MessageResponse2
import com.telsavo.xwyc.util.ImageUtils

/**
 *    desc   : 在线列表
 */
class LineMessageListAdapter : BaseQuickAdapter<MessageResponse2.MessageList, QuickViewHolder>() {

    /** Whether the viewer is the user side of the board; false flips the two sides. */
    private var mIsUser = true

    fun isUser(isUser: Boolean) {
        mIsUser = isUser
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_line_message_list, parent)
    }


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MessageResponse2.MessageList?) {
        val ivLineMsg=holder.getView<LinearLayout>(R.id.ll_line_msg)
        val tvLineMsgTime=holder.getView<TextView>(R.id.tv_line_msg_time)
        val tvLineMsgContent=holder.getView<TextView>(R.id.tv_line_msg_content)
        val tvLineMsgContent2=holder.getView<TextView>(R.id.tv_line_msg_content2)
        val rlMsg=holder.getView<RelativeLayout>(R.id.rlmsg)

        tvLineMsgTime.text=item?.create_date
        // Type "1" shows rlmsg and hides ll_line_msg (the reverse after isUser(false)). Any other type, or a null item, does the
        // reverse. Both branches set both views because a recycled holder keeps the previous row's
        // visibility.
        if ((item?.type == "1") == mIsUser) {
            ivLineMsg.visibility = View.GONE
            rlMsg.visibility = View.VISIBLE
        } else {
            ivLineMsg.visibility = View.VISIBLE
            rlMsg.visibility = View.GONE
        }

        // The message goes into both text views, so whichever layout is visible has it.
        tvLineMsgContent.text=item?.message
        tvLineMsgContent2.text=item?.message
        // A msg_type "2" message is a picture, its message the picture's address: the images show it instead.
        val isImage = item?.msg_type == "2"
        for (image in listOf(holder.getView<ImageView>(R.id.image1), holder.getView<ImageView>(R.id.image2))) {
            image.visibility = if (isImage) View.VISIBLE else View.GONE
            if (isImage) ImageUtils.showImage(context, image, item?.message)
        }
        tvLineMsgContent.visibility = if (isImage) View.GONE else View.VISIBLE
        tvLineMsgContent2.visibility = tvLineMsgContent.visibility
    }
}
