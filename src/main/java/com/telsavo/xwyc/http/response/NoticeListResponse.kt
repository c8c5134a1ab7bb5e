/*
 * Reply holding a nullable list of notices, each with an optional title and id.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class NoticeListResponse : NewMineBaseResponse() {
    var data: List<Notice>? = null
    data class Notice(
        val title: String? = null,
        val id: String? = null
    )
}
