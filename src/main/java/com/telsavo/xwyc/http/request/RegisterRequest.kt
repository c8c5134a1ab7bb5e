/*
 * Registration fields as strings; invite_code alone is nullable, others required.
 */
package com.telsavo.xwyc.http.request

data class RegisterRequest(
        val mobile: String,
        val password: String,
        val code: String,
        val tradePassword: String,
        val invite_code: String?
)
