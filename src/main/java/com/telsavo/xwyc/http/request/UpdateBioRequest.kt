/*
 * Wraps one required, read-only bio string as a request value.
 */
package com.telsavo.xwyc.http.request

data class UpdateBioRequest(
    val bio: String
)
