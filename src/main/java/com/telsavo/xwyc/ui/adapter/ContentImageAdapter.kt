/*
 * Shows a list of image sources, one per row. Each string is loaded into the row's ImageView
 * through ImageUtils.showLogoImage and passed on unchanged, including null. The adapter keeps no
 * state.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.util.ImageUtils

class ContentImageAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        ImageUtils.showLogoImage(context,ivImage,item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_content_image_adapter, parent)
    }
}
