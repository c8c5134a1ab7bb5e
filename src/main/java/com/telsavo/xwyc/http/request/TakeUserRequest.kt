/*
 * Holds four mutable strings, with is_default given as text rather than a Boolean.
 */
package com.telsavo.xwyc.http.request

data class TakeUserRequest(
    var id: String,
    var username: String,
    var mobile: String,
    var is_default: String
)
