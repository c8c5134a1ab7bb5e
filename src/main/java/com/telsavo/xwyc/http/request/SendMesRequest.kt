package com.telsavo.xwyc.http.request

/**
 * 留言板发送消息
 */
data class SendMesRequest(
    val message: String
)
