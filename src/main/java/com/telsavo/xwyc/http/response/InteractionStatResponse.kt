package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class InteractionStatResponse : NewMineBaseResponse() {

    /**
     * Stays null when the body carries no data, so callers must null-check before reading counts.
     */
    var data:StatResponse ?= null

    /**
     * Either group is null if absent.
     */
    data class StatResponse(
        var inter: Inter? = null,
        var focus: Focus? = null
    )

    data class Focus(
        val unread_fans: String? = null //未读粉丝
    )

    data class Inter(
        val unread_like: String? = null,      // 未读点赞
        val unread_reply: String? = null,     // 未读回复
        val unread_system: String? = null,    // 未读系统消息
        val unread_announce: String? = null   // 未读公告
    )

}
