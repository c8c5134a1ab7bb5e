/*
 * Holds a paged list of interaction entries, each nesting the acting user, the related post,
 * reply, likes and remark as typed objects inside a MorePageData wrapper, on top of what
 * NewMineBaseResponse declares.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class InteractionListResponse : NewMineBaseResponse() {
    /**
     * Stays null until assigned, so callers must null-check before reading pages.
     */
    var data: MorePageData<InteractionInfo>? = null

    /**
     * Every parameter is non-null and has no default, so building one needs all values;
     * delete_date, typed Any, accepts any non-null value.
     */
    data class InteractionInfo(

        var cover_image: String,
        var create_date: String,
        var delete_date: Any,
        var id: String,
        var image: List<String>,
        var post_id: String,
        var source_id: String,
        var title: String,
        var type: String,
        var user: User,
        var is_like: String,
        var user_id: String,
        var reply: Reply,
        var post: Post,
        var post_like: PostLike,
        var reply_like: PostLike,
        var remark: Remark,
        var video: String
    )

    /**
     * delete_date is nullable and defaults to null here, unlike the non-null one in
     * InteractionInfo.
     */
    data class Post(
        var image: List<String>,
        var cover_image: String,
        var id: String,
        var delete_date: String? = null
    )

    /**
     * Used for both post_like and reply_like in InteractionInfo.
     */
    data class PostLike(
        var post_id: String,
        var id: String,
        var user: User
    )

    data class Remark(
        var title: String,
        var remark: String
    )

    /**
     * The author sits in users, not user as in the other classes.
     */
    data class Reply(
        var is_like: String,
        var post_id: String,
        var id: String,
        var parent_id: String,
        var to_user_id: String,
        var content: String,
        var users: User
    )


    /**
     * Shared by InteractionInfo, PostLike and Reply.
     */
    data class User(
        var avatar: String,
        var id: String,
        var nickname: String
    )
}
