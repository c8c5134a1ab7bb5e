/*
 * Binds each top-level comment row: avatar, nickname, a content line built from HTML, a like count
 * and an author tag, plus a nested RecyclerView listing the comment's child replies. Each bind
 * builds a fresh CommentChildRecyclerAdapter fed with item.child_list. That adapter's reply,
 * delete and like handlers pass the parent item and the child's position to onItemClickListener.
 * The listener is lateinit, so addOnCommentChildClick must run before any child is tapped, or the
 * access throws. The current user's id is read from MMKV once per bind for the delete check.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.taylorzhang.singleclick.SingleClickUtil

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.CommentsListResponse.ParentComment
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.MyHtmlTagHandler
import com.telsavo.xwyc.util.UiUtils

class CommentParentRecyclerAdapter : BaseQuickAdapter<ParentComment, QuickViewHolder>() {

    /**
     * Holds the host callbacks. Each one receives the parent comment object itself, not its index,
     * plus the child's adapter position.
     */
    lateinit var onItemClickListener: OnCommentChildClick
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ParentComment?) {
        val userId = MMKVUtils.getString("userId")
        val llMore: LinearLayout = holder.getView(R.id.llMore)
        val tvExpandNum: TextView = holder.getView(R.id.tvExpandNum)
        val rvChildComment: RecyclerView = holder.getView(R.id.rvChildComment)
        val tvCommentTagAuthor: TextView = holder.getView(R.id.tvCommentTagAuthor)
        val tvCommentNickname: TextView = holder.getView(R.id.tvCommentNickname)
        val tvCommentContent: TextView = holder.getView(R.id.tvCommentContent)
        val tvCommentLike: TextView = holder.getView(R.id.tvCommentLike)
        val imageLike: ImageView = holder.getView(R.id.imageLike)
        val imgAvatar: ImageView = holder.getView(R.id.imgAvatar)
        // item, item.users, item.like and item.child_list are all force-unwrapped, so a null in
        // any of them throws during binding.
        ImageUtils.showAvatarImage(context, imgAvatar, item!!.users!!.user_avatar)
        // The expand bar counts only replies not yet loaded. For example, reply_num "5" with 2
        // children shows "展开 3 条回复". A null or "0" reply_num, or one not above child_list.size,
        // hides the bar. reply_num must parse as an Int or toInt throws.
        if (item.reply_num != null && item.reply_num!!.toInt() > 0) {
            if (item.reply_num!!.toInt() - item.child_list!!.size > 0) {
                tvExpandNum.text = "展开 ${item.reply_num!!.toInt() - item.child_list!!.size} 条回复"
                llMore.visibility = View.VISIBLE
            } else {
                llMore.visibility = View.GONE
            }
        } else {
            llMore.visibility = View.GONE
        }
        // The user's text is HTML-escaped first, so markup characters show as text instead of
        // being parsed. The date and a "回复" label are then appended in myfont tags, which
        // MyHtmlTagHandler renders with the given colour and a 12dp size converted to px.
        tvCommentContent.text =
            Html.fromHtml(
                "${TextUtils.htmlEncode(item.content.toString())}  <myfont color=#8D8D8D  size=${
                    UiUtils.dp2px(
                        context, 12f
                    )
                }px>${item.date_text}</myfont>  <myfont color=#666666  size=${
                    UiUtils.dp2px(
                        context, 12f
                    )
                }px>回复</myfont>",
                null,
                MyHtmlTagHandler("myfont")
            )

        // like must parse as an Int. The count text is always set, but it is visible only when the
        // value is above zero.
        if (item.like!!.toInt() > 0) {
            tvCommentLike.visibility = View.VISIBLE
        } else {
            tvCommentLike.visibility = View.GONE
        }
        tvCommentLike.text = item.like
        // is_actor and is_like are strings. toBoolean gives true only for "true", ignoring case,
        // so any other value, including null, counts as false.
        if (item.is_actor.toBoolean()) {
            tvCommentTagAuthor.visibility = View.VISIBLE
        } else {
            tvCommentTagAuthor.visibility = View.GONE
        }
        if (item.is_like.toBoolean()) {
            imageLike.setImageResource(R.mipmap.iv_like_4)
        } else {
            imageLike.setImageResource(R.mipmap.iv_like_3)
        }

        tvCommentNickname.text = item.users!!.nickname

        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the previous comment's replies or listeners.
        rvChildComment.layoutManager = LinearLayoutManager(context)
        val adapter = CommentChildRecyclerAdapter()
        rvChildComment.adapter = adapter
        adapter.submitList(item.child_list)

        // Tapping a child's content passes the parent comment and the child's index to addComment.
        adapter.addOnItemChildClickListener(R.id.tvCommentContent) { _, view, p ->
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {

                onItemClickListener.addComment(item, p)
            }
        }
        // Only the comment's actor or its own author may delete a reply
        adapter.setOnItemLongClickListener { _, view, p ->
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                // p indexes item.child_list because that same list was submitted to the child
                // adapter. user_id is compared with the userId read at the start of this bind.
                if (item.child_list!![p].is_actor
                        .toBoolean() || item.child_list!![p].user_id == userId
                ) {
                    onItemClickListener.delComment(item, p)
                }

            }
            // Returning true consumes the long-press even when the user may not delete the reply.
            true
        }
        // Tapping a child's like icon hands that reply's index to thumbs.
        adapter.addOnItemChildClickListener(R.id.imageChildLike) { _, view, p ->
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                onItemClickListener.thumbs(item, p)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.a_main_commend_layout, parent)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addOnCommentChildClick(click: OnCommentChildClick) {
        onItemClickListener = click
    }

    interface OnCommentChildClick {
        fun addComment(parentPosition: ParentComment, childPosition: Int)
        fun delComment(parentPosition: ParentComment, childPosition: Int)
        fun thumbs(parentPosition: ParentComment, childPosition: Int)
    }

}
