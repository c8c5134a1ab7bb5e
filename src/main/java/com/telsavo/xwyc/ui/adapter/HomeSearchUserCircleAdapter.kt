/*
 * Binds search-result posts into rows of item_home_user_circle_bar, one post per row.
 * onCreateViewHolder inflates the row and onBindViewHolder fills it. The video icon, the official
 * badge and the bottom bar are first reset to hidden. The official flag and the post type then
 * decide which of them to show again. Finally the thumbnail, view count, title, author name and
 * avatar are written.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.SearchUserCircleResponse
import com.telsavo.xwyc.util.ImageUtils

class HomeSearchUserCircleAdapter() : BaseQuickAdapter<SearchUserCircleResponse.Post, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SearchUserCircleResponse.Post?
    ) {
        val image = holder.getView<ImageView>(R.id.iv_content_image)
        val video = holder.getView<ImageView>(R.id.iv_video)
        val headImage = holder.getView<ImageView>(R.id.head_image)
        val official = holder.getView<ImageView>(R.id.is_official)
        val like = holder.getView<RelativeLayout>(R.id.rl_bottom)
        // Holders are recycled, so resetting all three first keeps a view shown for an earlier
        // post from carrying over. A post whose flag or type matches no branch below ends up with
        // them hidden, and the video icon stays hidden in this method.
        video.visibility = View.GONE
        official.visibility = View.GONE
        like.visibility = View.GONE
        if (item?.user?.is_official == "1") {
            official.visibility = View.VISIBLE
        }
        if(item?.user?.is_official == "0"){
            official.visibility = View.GONE
        }
        // Types "1", "2" and "4" show the bottom bar, while "3" and any other type keep it hidden.
        when (item?.type) {
            "1" -> {
                like.visibility = View.VISIBLE
            }

            "2" -> {
                like.visibility = View.VISIBLE
            }

            "3" -> {
                like.visibility = View.GONE
            }

            "4" -> {
                like.visibility = View.VISIBLE
            }
        }

        ImageUtils.showPostListImage(context, image, item?.thumb_image)
        holder.getView<TextView>(R.id.shows).text = item?.shows
        holder.getView<TextView>(R.id.tvTitle).text = item?.title
        val name = holder.getView<TextView>(R.id.author_name)
        name.text = item?.user?.nickname
        ImageUtils.showAvatarImage(context, headImage, item?.user?.avatar)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder
    {
        return QuickViewHolder(R.layout.item_home_user_circle_bar, parent)
    }

}
