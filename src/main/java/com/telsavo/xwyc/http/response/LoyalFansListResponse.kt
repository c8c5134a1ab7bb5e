/*
 * Holds a response whose data is a MorePageData of fan entries, each nesting one User record.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class LoyalFansListResponse : NewMineBaseResponse() {
    /**
     * Stays null when unset, so read it with a null check.
     */
    var data: MorePageData<LoyalFansBean>? = null


    data class LoyalFansBean(
        val create_date: String,
        val id: String,
        val parent_user_id: String,
        val type: String,
        val user: User,
        val user_id: String
    )
    data class User(
        val avatar: String,
        val id: String,
        val mobile: String,
        val nickname: String,
        val user_avatar: String
    )

}
