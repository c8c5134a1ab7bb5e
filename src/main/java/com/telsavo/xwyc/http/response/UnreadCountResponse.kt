/*
 * Wraps an unread count, kept as a nullable String, not a number.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class UnreadCountResponse : NewMineBaseResponse() {

    var data: unreadCount? = null

    data class unreadCount(
        val count: String? = null,
    )
}
