/*
 * Carries a mobile number with its captcha, both immutable strings.
 */
package com.telsavo.xwyc.http.request

data class MobileLoginRequest (
    val mobile: String,
    val captcha: String
)
