/*
 * Models a response body listing frozen point records, each carrying its own order summary in a
 * nested Orders object.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class WelfareFrozenPointsResponse : NewMineBaseResponse() {
    var data: MorePageData<DataX>? = null

    data class Data(
        val data: MorePageData<DataX>,
    )

    /**
     * Every field, including amounts and rates, is typed as String, so callers must parse numbers
     * themselves.
     */
    data class DataX(
        val concession_rate: String,
        val create_date: String,
        val id: String,
        val memo: String,
        val order_id: String,
        val orders: Orders,
        val status: String,
        val type: String,
        val update_date: String,
        val user_id: String,
        val value: String
    )

    data class Orders(
        val id: String,
        val order_no: String,
        val pay_price: String
    )
}
