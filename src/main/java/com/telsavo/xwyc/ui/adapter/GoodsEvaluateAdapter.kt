/*
 * Binds review entries into rows of the item_goods_evakuate layout. Each row shows the reviewer's
 * avatar, nickname, review text and star rating, all read from a LastEvaluate item that may be
 * null.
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
import com.telsavo.xwyc.http.response.LastEvaluate
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.widget.view.BaseRatingBar

class GoodsEvaluateAdapter : BaseQuickAdapter<LastEvaluate, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LastEvaluate?) {
        val view = holder.getView<View>(R.id.image)

        val avatar = item?.user?.user_avatar
        // A null avatar clears the image, so a recycled row does not keep the previous reviewer's
        // picture. The view is cast to ImageView on both paths.
        if (avatar != null) ImageUtils.showImage(context, view as ImageView, avatar) else (view as ImageView).setImageDrawable(null)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        tv_name.text = item?.user?.nickname
        val textView = holder.getView<TextView>(R.id.tv_content)
        textView.text = item?.content

        // The rating bar is only touched when real_star is present. For example, a real_star of 4
        // becomes setRating(4.0f).
        item?.real_star?.let {
            val base_rating_bar = holder.getView<BaseRatingBar>(R.id.ratingBar)
            base_rating_bar.setRating(item?.real_star!!.toFloat())
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_goods_evakuate, parent)
    }
}
