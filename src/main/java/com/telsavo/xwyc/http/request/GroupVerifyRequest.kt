/*
 * Data class with one reassignable string, so its equality and copy depend only on param.
 */
package com.telsavo.xwyc.http.request

data class GroupVerifyRequest(
    var param: String//正在消息审核的群组
)
