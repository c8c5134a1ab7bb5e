/*
 * Binds activity-centre list entries into rows built from item_act_center_adapter. Each bind
 * resets the row's optional labels and then shows the hot badge and at most one of two type labels
 * based on the item, before setting the title and loading the image through ImageUtils.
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
import com.telsavo.xwyc.http.response.ActCenterListResponse
import com.telsavo.xwyc.util.ImageUtils

class ActCenterItemAdapter :
    BaseQuickAdapter<ActCenterListResponse.DataInfo, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ActCenterListResponse.DataInfo?
    ) {
        val itemImage = holder.getView<ImageView>(R.id.item_image)
        val tvHot = holder.getView<TextView>(R.id.tv_Hot)
        val typeText1 = holder.getView<TextView>(R.id.type_text1)
        val typeText2 = holder.getView<TextView>(R.id.type_text2)

        // Recycled holders keep the visibility from their last item, so all three labels are
        // hidden first and only the ones this item needs are shown again.
        tvHot.visibility = View.GONE
        typeText1.visibility = View.GONE
        typeText2.visibility = View.GONE
        // A null item or any type other than "1" or "2" leaves both type labels hidden; both types
        // show the same type_text, only in a different view.
        when (item?.type) {
            "1" -> {
                typeText1.visibility = View.VISIBLE
                typeText1.text = item.type_text
            }
            "2" -> {
                typeText2.visibility = View.VISIBLE
                typeText2.text = item.type_text
            }
        }
        // The hot badge appears only when is_hot is exactly the string "1".
        if (item?.is_hot == "1") {
            tvHot.visibility = View.VISIBLE
        }
        val title = holder.getView<TextView>(R.id.item_title)
        title.text = item?.title
        ImageUtils.showLogoImage(context, itemImage, item?.image)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_act_center_adapter, parent)
    }

}
