/*
 * Carries a mobile number and a password as immutable strings.
 */
package com.telsavo.xwyc.http.request

data class LoginRequest(
    val mobile: String,
    val password: String
)
