package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class MessageResponse : NewMineBaseResponse() {

    var data:List<MessageResponse2.MessageList> ?= null

    /**
     * Status and type come both raw and as *_text display labels.
     */
    data class MessageList(val create_date: String, val id: String, val message: String, val status: String, val status_text: String, val type: String,
    val type_text: String, val user_id: String)
}
