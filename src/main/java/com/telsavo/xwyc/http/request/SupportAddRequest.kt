/*
 * Wraps one required, read-only friend_im_id string as a request value.
 */
package com.telsavo.xwyc.http.request

data class SupportAddRequest(
    val friend_im_id: String
)
