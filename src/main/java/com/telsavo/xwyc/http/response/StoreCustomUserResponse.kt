/*
 * Wraps one store customer user and offers an empty constructor plus one that passes code and msg
 * to the base.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class StoreCustomUserResponse : NewMineBaseResponse {

    var data: StoreCustomUser? = null

    constructor() : super()
    constructor(code: Int, msg: String?) : super(code, msg)

    /**
     * All five fields are non-null with no defaults, so every one must be given on construction.
     */
    data class StoreCustomUser(
        val avatar: String,
        val id: String,
        val im_user_id: String,
        val nickname: String,
        val user_avatar: String,
    )
}
