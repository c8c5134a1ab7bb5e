/*
 * Models a goods home response that extends NewMineBaseResponse and carries one nullable Goods
 * payload, which holds two product lists. Both lists use item types with the same fields, and each
 * item nests its Attr pairs and a Store.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class GoodsHomeResponse : NewMineBaseResponse() {
    /**
     * Starts as null, so callers must null-check it before reading seckill or selected.
     */
    var data: Goods? = null

    data class Goods(
        val seckill: List<Seckill>,
        val selected: List<Selected>
    )


    /**
     * Every value here is a String, including price, stock and sale, so callers must convert them
     * before doing arithmetic.
     */
    data class Seckill(
        val attrs: List<Attr>,
        val goods_type: String,
        val id: String,
        val image: String,
        val is_show_local: String,
        val market_price: String,
        val name: String,
        val price: String,
        val s_store_id: String,
        val sale: String,
        val score: String,
        val stock: String,
        val store: Store,
        val store_id: String,
        val sys_weight: String,
        val type: String,
        val user_id: String
    )

    /**
     * Has the same fields as Seckill but is a separate type, so the two cannot be used
     * interchangeably.
     */
    data class Selected(
        val attrs: List<Attr>,
        val goods_type: String,
        val id: String,
        val image: String,
        val is_show_local: String,
        val market_price: String,
        val name: String,
        val price: String,
        val s_store_id: String,
        val sale: String,
        val score: String,
        val stock: String,
        val store: Store,
        val store_id: String,
        val sys_weight: String,
        val type: String,
        val user_id: String
    )


    /**
     * A single key and value pair, listed under an item's attrs.
     */
    data class Attr(
        val attr_key: String,
        val attr_value: String
    )

    data class Store(
        val id: String,
        val logo: String,
        val name: String
    )
}
