/*
 * Models an order-list response: data wraps OrderInfo entries, each pairing one order's number,
 * prices, status and evaluation flag with one ScoreGoods item and one Store.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class OrderListsResponse : NewMineBaseResponse(){
    var data: MorePageData<OrderInfo>?=null
    /**
     * score_goods and store have no default and are non-null, unlike every other field here, so an
     * OrderInfo cannot be constructed without both.
     */
    class OrderInfo(
        val id: String? = null,
        val order_no: String? = null,
        val order_price: String? = null,
        val create_date: String? = null,
        val order_status: String? = null,
        val order_status_text: String? = null,
        val pay_price: String? = null,
        val is_evaluate: String? = null,
        val score_goods: ScoreGoods,
        val store: Store
    )

    class Store(
        val id: String? = null,
        val name: String? = null
    )

    class ScoreGoods(
        val count: String? = null,
        val id: String? = null,
        val image: String? = null,
        val name: String? = null,
        val order_id: String? = null,
        val price: String? = null,
        val sku_attr: Any? = null,
        val sku_id: String
    )
}
