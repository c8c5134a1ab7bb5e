/*
 * Binds CircleListResponse.CircleData rows for the user's own posts, showing the view count,
 * title, author, like count and like icon, a status tag and a thumbnail. The tag and video icon
 * are hidden first and then shown only when a matching status or type is found, so recycled rows
 * start from a clean state.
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
import com.telsavo.xwyc.http.response.CircleListResponse
import com.telsavo.xwyc.util.ImageUtils

/**
 *    desc   : 动态列表
 */
class MyCircleBarAdapter : BaseQuickAdapter<CircleListResponse.CircleData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_circle_bar, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CircleListResponse.CircleData?) {
        val ivContent = holder.getView<ImageView>(R.id.iv_content_image)
        val ivTag = holder.getView<ImageView>(R.id.iv_tag)
        val ivVideo=holder.getView<ImageView>(R.id.iv_video)
        val ivLike=holder.getView<ImageView>(R.id.iv_like)
        val tvViews=holder.getView<TextView>(R.id.tv_views)
        tvViews.text=item?.shows
        // Both icons are reset before the checks below.
        ivTag.visibility=View.GONE
        ivVideo.visibility=View.GONE
        // Status "1" and "0" each show their own tag; status "2" shows a tag only when user_hot is
        // "1", so status "2" with user_hot "0" stays hidden, as does any other status.
        if (item?.status=="1"){
            ivTag.setImageResource(R.mipmap.my_cricle_item_2)
            ivTag.visibility=View.VISIBLE
        }
        if (item?.status=="2"&&item.user_hot=="1"){
            ivTag.visibility=View.VISIBLE
            ivTag.setImageResource(R.mipmap.my_circle_item_3)
        }
        if (item?.status=="0"){
            ivTag.setImageResource(R.mipmap.my_circle_item_1)
            ivTag.visibility=View.VISIBLE
        }
        // A null is_like matches neither check and leaves the previous icon.
        if (item?.is_like == true) {
            ivLike.setImageResource(R.mipmap.iv_like_2)
        }
        if (item?.is_like == false) {
            ivLike.setImageResource(R.mipmap.iv_like_1)
        }

        holder.getView<TextView>(R.id.tvTitle).text = item?.title

        holder.getView<TextView>(R.id.author_name).text=item?.user?.nickname
        holder.getView<TextView>(R.id.like).text=item?.like


        // Type "2" shows the video icon and uses the first video entry as the thumbnail, loading
        // an empty source when the list is empty. Other types use cover_image.
        if (item?.type=="2"){
            // Only type "2" shows the video icon, after the reset above.
            ivVideo.visibility=View.VISIBLE
            if(item.video.size > 0){
                ImageUtils.showImage(context, ivContent, item.video[0]?:"")
            }else{
                ImageUtils.showImage(context, ivContent, "")
            }



        }else{
            ImageUtils.showImage(context, ivContent, item?.cover_image)
        }
    }
}
