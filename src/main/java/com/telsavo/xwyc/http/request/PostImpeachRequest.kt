/*
 * Holds a post id, reason, description and image, all as immutable strings.
 */
package com.telsavo.xwyc.http.request

data class PostImpeachRequest(
    val post_id: String,
    val reason: String,
    val description: String,
    val image: String
)
