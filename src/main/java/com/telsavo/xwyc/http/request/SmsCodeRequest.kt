/*
 * Data class pairing an event with a mobile number.
 */
package com.telsavo.xwyc.http.request

data class SmsCodeRequest(
    val event: String,
    val mobile: String
)
