package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class MessageResponse2 : NewMineBaseResponse() {
    /**
     * The field is null until assigned, so callers must check it before use.
     */
    var data: MorePageData<MessageList>? = null

    data class MessageList(
        val create_date: String,
        val id: String,
        val message: String,
        val status: String,
        val status_text: String,
        val msg_type: String,
        val type: String,
        val type_text: String,
        val user_id: String
    )
}
