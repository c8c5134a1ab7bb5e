/*
 * Response body for a fans list: data wraps FansBean records, each nesting a Fans profile.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class FansListResponse : NewMineBaseResponse() {
    var data: MorePageData<FansBean>? = null

    /**
     * Only is_focus is a var, so it alone can be changed after the object is built.
     */
    data class FansBean(
        val create_date: String,
        val fans:Fans,
        val id: String,
        var is_focus:Boolean,
        val poster_id: String,
        val user_id: String
    )

    data class Fans(
        val avatar: String,
        val id: String,
        val nickname: String,
        val user_avatar: String,

        )
}
