/*
 * Binds interaction messages about comments and likes into rows of item_likes_message_adapter.
 * onBindViewHolder first picks a cover image and then branches on type. Types "2" and "6" are
 * comment events that show the reply text and its like icon, and "1" and "7" are like events that
 * hide both. Each branch also picks whose name and avatar to show, falling back from item.user to
 * the related reply, post_like or reply_like record. It also writes the action label followed by
 * the creation date.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.InteractionListResponse
import com.telsavo.xwyc.util.ImageUtils

/**
 * @desc 点赞，评论，点赞我的帖
 *
 */
class LikesMessageAdapter() : BaseQuickAdapter<InteractionListResponse.InteractionInfo, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: InteractionListResponse.InteractionInfo?
    ) {
        val image = holder.getView<ImageView>(R.id.iv_content_image)
        val likeImage = holder.getView<ImageView>(R.id.ivLike)
        val headImage = holder.getView<ImageView>(R.id.iv_head_image)
        val reply = holder.getView<TextView>(R.id.tv_content_comment)
        val like = holder.getView<LinearLayout>(R.id.llCommentbtn)
        var user = item?.user
        // The item's own cover_image is used first; when it is null, the cover of the linked post
        // is shown instead.
        if (item?.cover_image == null) {
            ImageUtils.showImage(context, image, item?.post?.cover_image)
        } else {
            ImageUtils.showImage(context, image, item!!.cover_image)
        }
        if("2" == item!!.type || "6" == item.type) {
            if("2" == item.type) {
                if (user == null) {
                    user = item.reply?.users
                }
                holder.getView<TextView>(R.id.tv_time).text = "评论了你的帖子  " + item.create_date
            }else{
                if (user == null) {
                    user = item.reply?.users
                }
                holder.getView<TextView>(R.id.tv_time).text = "评论了你的评论  " + item.create_date
            }
            like.visibility = View.VISIBLE
            reply.visibility = View.VISIBLE
            reply.text = item.reply.content
            // is_like is parsed from a string, so only "true" in any letter case selects the liked
            // icon, and anything else, null included, gives the unliked one.
            if(java.lang.Boolean.parseBoolean(item.reply.is_like)){
                likeImage.setImageResource(R.mipmap.iv_like_4)
            }else{
                likeImage.setImageResource(R.mipmap.iv_like_3)
            }
        }else if("1" == item.type || "7" == item.type) {
            if("1" == item.type) {
                if (user == null) {
                    user = item.post_like?.user
                }
                holder.getView<TextView>(R.id.tv_time).text = "赞了你的帖子  " + item.create_date
            }else{
                // Unlike the other branches, type "7" always takes the user from reply_like, even
                // when item.user is already set.
                user = item.reply_like?.user
                holder.getView<TextView>(R.id.tv_time).text = "赞了你的回复  " + item.create_date
            }
            like.visibility = View.GONE
            reply.visibility = View.GONE
        }
        holder.getView<TextView>(R.id.author_name).text = user?.nickname
        ImageUtils.showAvatarImage(context, headImage, user?.avatar)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_likes_message_adapter, parent)
    }
}
