/*
 * Immutable holder of mobile, newpassword and captcha, all non-null strings.
 */
package com.telsavo.xwyc.http.request

data class ResetPwdRequest(
        val mobile: String,
        val newpassword: String,
        val captcha: String
)
