/*
 * Models a paged response of point detail records, with order number and paid price held flat on
 * each record, and is_wait as its only Boolean field.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class WelfareNewPointsDetailsResponse : NewMineBaseResponse() {
    var data: MorePageData<DataX>? = null

    data class DataX(
        val concession_rate: String,
        val create_date: String,
        val id: String,
        val order_id: String,
        val order_no: String,
        val pay_price: String,
        val point: String,
        val type: String,
        val user_id: String,
        val is_wait:Boolean,
    )
}
