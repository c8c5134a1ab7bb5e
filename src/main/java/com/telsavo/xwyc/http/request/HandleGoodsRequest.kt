/*
 * Holds five string values for one goods-handling request; every field stays mutable.
 */
package com.telsavo.xwyc.http.request

data class HandleGoodsRequest(
    var user_goods_id: String,
    var count: String,
    var delivery_type: String,
    var take_user_id: String,
    var address_id: String
)
