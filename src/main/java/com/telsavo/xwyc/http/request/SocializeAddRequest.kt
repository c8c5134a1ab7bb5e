/*
 * Holds five required, read-only strings for a socialize add request.
 */
package com.telsavo.xwyc.http.request

data class SocializeAddRequest(
    val title: String,
    val content: String,
    val type: String,
    val source_path: String,
    val topic_id: String
)
