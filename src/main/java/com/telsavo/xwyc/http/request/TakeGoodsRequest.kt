/*
 * Bundles five mutable, non-null strings, with count given as text rather than a number.
 */
package com.telsavo.xwyc.http.request

data class TakeGoodsRequest(
    var user_goods_id: String,
    var count: String,
    var delivery_type: String,
    var take_user_id: String,
    var address_id: String,
)
