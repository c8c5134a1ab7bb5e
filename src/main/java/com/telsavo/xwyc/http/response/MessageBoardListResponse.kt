/*
 * Holds a response whose data is a plain List of message-board entries, each with only non-null
 * String fields.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse


class MessageBoardListResponse : NewMineBaseResponse(){

    /**
     * This is a bare list with no MorePageData wrapper, and it is null when unset.
     */
    var data: List<MsgBoardList>? = null

    data class MsgBoardList(
        val admin_id: String,
        val channel_type: String,
        val create_date: String,
        val id: String,
        val is_read: String,
        val message: String,
        val message_type: String,
        val status: String,
        val status_text: String,
        val type: String,
        val type_text: String,
        val update_date: String,
        val user_id: String
    )
}
