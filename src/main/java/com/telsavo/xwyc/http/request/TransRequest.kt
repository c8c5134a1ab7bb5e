/*
 * Carries three read-only strings, with count given as text rather than a number.
 */
package com.telsavo.xwyc.http.request

data class TransRequest(
    val user_goods_id: String,
    val count: String,
    val trans_user_id: String,
)
