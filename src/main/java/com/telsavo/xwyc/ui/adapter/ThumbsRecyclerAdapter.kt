/*
 * Binds one row per like entry from a comment-likes response, showing the avatar, the nickname and
 * a follow button. The button's text, colour and background follow the entry's follow flag. The
 * viewer's id is read from MMKVUtils storage on every bind and compared with the entry's user_id.
 * The viewer's own row gets a self label and the follow button is hidden. Rows are inflated from
 * a_thumbs_layout.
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
import com.telsavo.xwyc.http.response.CommentsLikeListResponse.CommentLikes
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.MMKVUtils

class ThumbsRecyclerAdapter : BaseQuickAdapter<CommentLikes, QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CommentLikes?
    ) {
        // This is read inside the bind rather than cached, so a change to the stored userId shows
        // up the next time rows are rebound.
        val userId = MMKVUtils.getString("userId")
        holder.getView<TextView>(R.id.tvThumbsNickname).let { view ->
            holder.getView<ImageView>(R.id.imgThumbsAvatar).let { img ->
                holder.getView<TextView>(R.id.tvThumbsConcern).run {
                    val avatar = item!!.user!!.user_avatar
                    ImageUtils.showAvatarImage(this@ThumbsRecyclerAdapter.context, img, avatar)

                    // Inside run, visibility refers to the tvThumbsConcern follow button, not the
                    // nickname view. For example, a user_id equal to the stored userId gives the
                    // name "我" and a GONE button.
                    val name: String?
                    if (item.user_id == userId) {
                        name = "我"
                        visibility = View.GONE
                    }else{
                        name = item.user!!.nickname
                        visibility = View.VISIBLE
                    }

                    view.text = name

                    // is_follow is text passed through toBoolean, so only "true" (any case)
                    // selects the followed style. Both branches set text, colour and background,
                    // so a recycled row never keeps the other state.
                    if (item.is_follow.toBoolean()) {
                        setText("已关注")
                        setTextColor(this@ThumbsRecyclerAdapter.context.resources.getColor(R.color.color_999999))
                        setBackground(this@ThumbsRecyclerAdapter.context.getDrawable(R.drawable.bg_round_50dp_theme_white_solid))
                    } else {
                        setText("关注")
                        setTextColor(this@ThumbsRecyclerAdapter.context.resources.getColor(R.color.color_F92A2A))
                        setBackground(this@ThumbsRecyclerAdapter.context.getDrawable(R.drawable.bg_round_50dp_theme_red_solid))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.a_thumbs_layout, parent)
}
