/*
 * Shows interaction entries: the remark's title and body, the creation date, and an image from the
 * related post loaded through ImageUtils. Rows are inflated from item_violations_adapter.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.InteractionListResponse.InteractionInfo
import com.telsavo.xwyc.util.ImageUtils

class ViolationsAdapter : BaseQuickAdapter<InteractionInfo, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_violations_adapter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: InteractionInfo?) {

        val iv_head_image= holder.getView<ImageView>(R.id.iv_head_image)
        // remark supplies both the title shown in author_name and the body shown in tv_title. A
        // null remark leaves both empty.
        val remark=item?.remark
        holder.getView<TextView>(R.id.author_name).text=remark?.title
        holder.getView<TextView>(R.id.tv_time).text=item?.create_date
        holder.getView<TextView>(R.id.tv_title).text=remark?.remark

        // The picture is the post's cover_image, shown through the avatar helper. A null item or
        // post passes null as the image source.
        ImageUtils.showAvatarImage(context,iv_head_image,item?.post?.cover_image)
    }
}
