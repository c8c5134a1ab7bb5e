package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class LineServiceListResponse : NewMineBaseResponse() {

    var data:List<UserInfoList> ?= null

    /**
     * Declared non-null, including im, unlike the nullable data list.
     */
    data class UserInfoList(
        val avatar: String,
        val id: String,
        val im: Im,
        val is_friend: Boolean,
        val nickname: String
    )

    data class Im(
        val create_date: String,
        val id: String,
        val im_user_id: String,
        val user_id: String
    )
}
