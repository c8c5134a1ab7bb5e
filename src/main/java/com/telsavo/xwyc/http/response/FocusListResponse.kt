/*
 * Response body for a focus list: data wraps FollowUser records, each nesting a User profile.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class FocusListResponse : NewMineBaseResponse() {
    var data: MorePageData<FollowUser>? = null

    /**
     * All fields are var, unlike FansBean, so any of them can be reassigned after construction.
     */
    data class FollowUser(
        var create_date: String,
        var id: String,
        var poster_id: String,
        var is_follow: Boolean,
        var user: User,
        var user_id: String
    )

    data class User(
        var avatar: String,
        var id: String,
        var nickname: String
    )
}
