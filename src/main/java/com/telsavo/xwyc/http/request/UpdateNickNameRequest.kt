/*
 * Wraps one required, read-only nickname string as a request value.
 */
package com.telsavo.xwyc.http.request

data class UpdateNickNameRequest(
    val nickname: String
)
