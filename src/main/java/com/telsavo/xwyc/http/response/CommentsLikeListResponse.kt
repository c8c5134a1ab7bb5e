/*
 * Describes a paged response whose entries pair a like record's ids, date and follow flag with a
 * nested User; every field is nullable and defaults to null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

//评论喜欢列表响应
class CommentsLikeListResponse: NewMineBaseResponse() {

    var data:MorePageData<CommentLikes>?=null


    /**
     * Flags and dates such as is_follow and create_date are kept as strings and must be parsed by
     * callers.
     */
    data class CommentLikes(
            var id:String?=null,
            var user_id:String?=null,
            var parent_id:String?=null,
            var create_date:String?=null,
            var is_follow:String?=null,
            var user:User?=null
    )

    data class User(
            var id:String?=null,
            var nickname:String?=null,
            var avatar:String?=null,
            var user_avatar:String?=null
    )
}
