/*
 * Response models for comment endpoints: the list response wraps a paged set of ParentComment, and
 * the nested response types carry one added comment or a page of child replies. ParentComment
 * embeds its author, its reply target and its post, and can hold its own child_list, so replies
 * use the same shape as top-level comments. Counts such as like and reply_num are kept as strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 *   des: 评论列表
 */
class CommentsListResponse : NewMineBaseResponse() {
    var data: MorePageData<ParentComment>? = null

    class CommentsAddResponse : NewMineBaseResponse() {
        var data: ParentComment? = null
    }

    data class ParentComment(
        var id: String? = null,
        var date_text: String? = null,
        var user_id: String? = null,
        var parent_id: String? = null,
        var to_user_id: String? = null,
        var content: String? = null,
        var like: String? = null,
        var create_date: String? = null,
        var is_actor: String? = null,
        var reply_num: String? = "0",
        var users: User? = null,
        var to_user: User? = null,
        var post: Post? = null,
        var status: String? = null,
        var is_like: String? = null,
        var page: Int? = 1,
        var child_list: ArrayList<ParentComment>? = arrayListOf()
    )

    data class User(
        var id: String? = null,
        var nickname: String? = null,
        var avatar: String? = null,
        var user_avatar: String? = null
    )

    data class Post(
        var id: String? = null,
        var user_id: String? = null,
        var type_text: String? = null,
        var status_text: String? = null
    )

    class CommentChildResponse : NewMineBaseResponse() {
        var data: MorePageData<ParentComment>? = null
    }
}
