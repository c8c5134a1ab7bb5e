/*
 * Pairs an order number with a payment code, both immutable strings.
 */
package com.telsavo.xwyc.http.request

data class PostPaymentRequest (
    val order_no: String,
    val payment_code: String
)
