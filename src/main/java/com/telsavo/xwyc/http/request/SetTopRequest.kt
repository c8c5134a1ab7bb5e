/*
 * Wraps one non-null post_id string; data class gives value equality.
 */
package com.telsavo.xwyc.http.request

data class SetTopRequest(
        val post_id: String
)
