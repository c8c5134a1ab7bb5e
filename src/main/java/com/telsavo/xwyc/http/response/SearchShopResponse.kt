/*
 * Shop search response model: it extends NewMineBaseResponse, passes code and message to its
 * parent, and holds a MorePageData of ShopList entries, each of which may carry a Store.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class SearchShopResponse : NewMineBaseResponse {
    constructor() : super()
    constructor(code: Int, msg: String?) : super(code, msg)

    /**
     * Starts null, so callers must check for null before reading it.
     */
    var data: MorePageData<ShopList>? = null

    data class ShopList(
        val id: String,
        val image: String,
        val name: String,
        val sale: String,
        val zone_id: String,
        val score: String,
        val type: String,
        val goods_type: String,
        val hot_activity_title: String,
        var hotType :String,
        val tag :String,
        val is_tag :Boolean,
        val price: String,
        val stock: String,
        val market_price: String,
        val store : Store?=null
    )

    /**
     * Only logo is optional here; it defaults to an empty string.
     */
    data class Store(
        val id: String,
        val name: String,
        val logo: String? = "",
    )
}
