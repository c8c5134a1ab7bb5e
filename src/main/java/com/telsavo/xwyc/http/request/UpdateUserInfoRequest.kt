/*
 * Carries seven profile fields for an update, each a required non-null string.
 */
package com.telsavo.xwyc.http.request

data class UpdateUserInfoRequest(
    val nickname: String,
    val gender: String,
    val birthday: String,
    val bio: String,
    val province: String,
    val city: String,
    val avatar: String,
)
