/*
 * Has the same five fields as HandleGoodsRequest, but they are read-only after construction.
 */
package com.telsavo.xwyc.http.request

data class OrderTakeRequest(
    val user_goods_id: String,
    val count: String,
    val delivery_type: String,
    val take_user_id: String,
    val address_id: String
)
