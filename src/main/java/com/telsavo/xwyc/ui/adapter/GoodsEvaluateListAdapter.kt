/*
 * Binds entries of the full review list into item_goods_evakuate_list rows. Each row shows avatar,
 * nickname, text, date, like count, star rating and a like icon chosen by the is_like flag. Each
 * bind reads only its own item, so rows can be bound in any order.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.GoodsEvaluateListResponse
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.widget.view.BaseRatingBar

class GoodsEvaluateListAdapter : BaseQuickAdapter<GoodsEvaluateListResponse.EvaluateList, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsEvaluateListResponse.EvaluateList?) {

        val view = holder.getView<ImageView>(R.id.image)
        val like_iv = holder.getView<ImageView>(R.id.iv_like_img)

        val avatar = item?.user?.user_avatar
        // Clearing the image on a null avatar stops a recycled row from showing another reviewer's
        // picture.
        if (avatar != null) ImageUtils.showImage(context, view, avatar) else view.setImageDrawable(null)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        tv_name.text = item?.user?.nickname
        val textView = holder.getView<TextView>(R.id.tv_content)
        textView.text = item?.content

        val tv_time = holder.getView<TextView>(R.id.tv_time)
        tv_time.text = item?.create_date
        val tv_goods_count = holder.getView<TextView>(R.id.tv_goods_count)
        tv_goods_count.text = item?.like_count

        item?.real_star?.let {
            val base_rating_bar = holder.getView<BaseRatingBar>(R.id.ratingBar)
            // This runs only when real_star is non-null. A value of 3 sets the bar to 3.0f.
            base_rating_bar.setRating(item?.real_star!!.toFloat()!!)
        }

        // is_like is compared as a string: "0" picks iv_evaluate_img1 and "1" picks
        // iv_evaluate_img2. Any other value, or a null item, leaves the icon the view already
        // shows.
        if (item?.is_like == "0") {
            like_iv.setImageDrawable(context.resources.getDrawable(R.mipmap.iv_evaluate_img1))
        }
        if (item?.is_like == "1") {
            like_iv.setImageDrawable(context.resources.getDrawable(R.mipmap.iv_evaluate_img2))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_goods_evakuate_list, parent)
    }
}
