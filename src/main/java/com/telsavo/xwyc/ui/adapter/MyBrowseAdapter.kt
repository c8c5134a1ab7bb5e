/*
 * Binds CircleListResponse.CircleData rows for the browse list with a title, author name and
 * avatar, like count, like icon and a thumbnail. Video posts of type "2" also show a video icon
 * and take their thumbnail from the video list instead of cover_image.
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
 *    desc   : 我的浏览
 */
class MyBrowseAdapter : BaseQuickAdapter<CircleListResponse.CircleData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_browse_adapter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CircleListResponse.CircleData?) {
        val ivContent = holder.getView<ImageView>(R.id.iv_content_image)
        val headImage = holder.getView<ImageView>(R.id.head_image)
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        val ivVideo = holder.getView<ImageView>(R.id.iv_video)

        // Hidden first on every bind so a recycled row from a video post does not keep the icon;
        // only type "2" shows it again.
        ivVideo.visibility=View.GONE
        // A null is_like matches neither check, so the like icon keeps the image from the layout
        // or the previous row.
        if (item?.is_like == true) {
            ivLike.setImageResource(R.mipmap.iv_like_2)
        }
        if (item?.is_like == false) {
            ivLike.setImageResource(R.mipmap.iv_like_1)
        }

        holder.getView<TextView>(R.id.tvTitle).text = item?.title

        holder.getView<TextView>(R.id.author_name).text=item?.user?.nickname
        holder.getView<TextView>(R.id.like).text=item?.like
        //头像URL
        ImageUtils.showAvatarImage(context, headImage, item?.user?.avatar)

        // Type "2" uses the first video entry as the thumbnail, passing an empty string for a null
        // entry. An empty list also passes an empty string. Other types use cover_image.
        if (item?.type=="2"){
            // Shown here only, after the reset above.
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
