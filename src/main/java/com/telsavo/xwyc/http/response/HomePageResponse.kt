/*
 * Holds a user's profile page reply: a nullable data field wraps counts, relation flags and a
 * nested user record, and every scalar value is a non-null String.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class HomePageResponse : NewMineBaseResponse() {
    var data: DataInfo? = null

    data class UserInfo(
            val avatar: String,
            val bio: String,
            val id: String,
            val nickname: String,
            val gender: String,
            val province: String,
            val city: String,
            val mobile: String,
            val age: String,
            val user_avatar: String,
            val background_img: String
    )

    /**
     * background_img appears both here and in UserInfo as two separate fields, so code that reads
     * one does not see the other.
     */
    data class DataInfo(
            val fans_count: String,
            val focus_count: String,
            val is_like: String,
            val like_count: String,
            val user_info: UserInfo,
            val is_self: String,
            val is_friend: String,
            val background_img: String,
            val im_user_id: String
    )

}
