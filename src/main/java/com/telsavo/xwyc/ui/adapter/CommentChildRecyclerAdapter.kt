/*
 * Renders reply rows under a parent comment from a_child_commend_layout: an avatar, a like icon
 * and count, an author tag, a nickname and a rich-text line. The line is built as an HTML string
 * that uses a custom myfont tag with a color and a pixel size from UiUtils.dp2px. Html.fromHtml
 * then parses it with MyHtmlTagHandler, which is given the tag name myfont. The logged-in user's
 * id is read from MMKVUtils on every bind to decide whether the reply-to prefix is shown.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.CommentsListResponse.ParentComment
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.MyHtmlTagHandler
import com.telsavo.xwyc.util.UiUtils

class CommentChildRecyclerAdapter :
    BaseQuickAdapter<ParentComment, QuickViewHolder>() {

    /**
     * 绑定数据进行渲染
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ParentComment?) {
        // Compared below with to_user_id and user_id.
        val userId = MMKVUtils.getString("userId")
        val tvAuthor = holder.getView<TextView>(R.id.tvCommentTagAuthor)
        val tvNickName = holder.getView<TextView>(R.id.tvCommentNickname)
        val tvContent = holder.getView<TextView>(R.id.tvCommentContent)
        val tvLike = holder.getView<TextView>(R.id.tvCommentLike)
        val ivLike = holder.getView<ImageView>(R.id.imageChildLike)
        val ivAvatar = holder.getView<ImageView>(R.id.imgAvatar)
        //头像
        ImageUtils.showAvatarImage(context,ivAvatar,item!!.users!!.user_avatar)
        //点赞
        if (item.is_like.toBoolean()) {
            ivLike.setImageResource(R.mipmap.iv_like_4)
        } else {
            ivLike.setImageResource(R.mipmap.iv_like_3)
        }
        //点赞数
        if (item.like!!.toInt() > 0) {
            tvLike.visibility = View.VISIBLE
            tvLike.text = item.like
        } else {
            tvLike.visibility = View.GONE
        }
        // is_actor shows or hides the author tag. Both branches set it, because row holders are
        // reused.
        if (item.is_actor.toBoolean()) {
            tvAuthor.visibility = View.VISIBLE
        } else {
            tvAuthor.visibility = View.GONE
        }
        tvNickName.text = item.users!!.nickname.toString()
        // Escaped so that a nickname containing < or & shows as plain text and is not read as
        // markup.
        val toName = Html.escapeHtml(item.to_user!!.nickname.toString())
        // When the reply targets its own author and that author is the logged-in user, the 回复
        // name： prefix is dropped. Only the escaped content, the date in 12dp size and a 回复 label
        // are shown.
        if (item.to_user_id == userId && item.to_user_id == item.user_id) {
            tvContent.text = Html.fromHtml(
                Html.escapeHtml(item.content.toString()) + "  " +
                        "<myfont  color=#8D8D8D size=" + UiUtils.dp2px(
                    context,
                    12f
                ) + "px>" + item.date_text + "</myfont> " +
                        " <myfont color=#666666 size=" + UiUtils.dp2px(
                    context,
                    12f
                ) + "px>" + "" + "回复</myfont >",
                null,
                MyHtmlTagHandler("myfont")
            )
        } else {
            // Otherwise the line reads 回复, then the target's nickname in 13dp size, a full-width
            // colon and the escaped content, then the date and a 回复 label in 12dp size.
            tvContent.text = Html.fromHtml(
                "回复 <myfont color=#AEAEAE size=" + UiUtils.dp2px(
                    context,
                    13f
                ) + "px>" + toName + "</myfont>" +
                        "：" + Html.escapeHtml(item.content.toString()) + "  <myfont color=#8D8D8D size=" + UiUtils.dp2px(
                    context,
                    12f
                ) + "px>" + item.date_text + "</myfont> " +
                        " <myfont color=#666666 size=" + UiUtils.dp2px(
                    context,
                    12f
                ) + "px>" + "" + "回复</myfont>",
                null,
                MyHtmlTagHandler("myfont")
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.a_child_commend_layout, parent)
    }

}
