/*
 * Shows AvatarImage choices from item_avatar. Each image is loaded through ImageUtils, and
 * selected items are marked with a check icon. The selected flag lives on the items, so changing
 * the selection means updating the items and rebinding their rows.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.AvatarImage
import com.telsavo.xwyc.util.ImageUtils

class AvatarSelectAdapter : BaseQuickAdapter<AvatarImage, QuickViewHolder>() {

    /**
     * 绑定数据进行渲染
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AvatarImage?) {
        item?.run {
            ImageUtils.showImage(context, holder.getView(R.id.ivAvatar), image)
            val ivCheck = holder.getView<ImageView>(R.id.iv_check)
            // GONE makes the hidden check mark take no space. Both branches are set because row
            // holders are reused.
            if (selected) {
                ivCheck.visibility = View.VISIBLE
            } else {
                ivCheck.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_avatar, parent)
    }
}
