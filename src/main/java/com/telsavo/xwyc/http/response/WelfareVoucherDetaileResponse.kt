/*
 * Holds the welfare voucher detail response: data is a paged list of DataX records, each tying an
 * order and user to voucher figures.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class WelfareVoucherDetaileResponse : NewMineBaseResponse() {
    var data: MorePageData<DataX>? = null

    data class Data(
        var data: MorePageData<DataX>
    )

    /**
     * Every field is a non-null String, rates and prices included, so callers parse numbers
     * themselves.
     */
    data class DataX(
        val id: String,
        val user_id: String,
        val order_id: String,
        val type: String,
        val concession_rate: String,
        val point: String,
        val create_date: String,
        val order_no: String,
        val pay_price: String,
        val recommend_rate: String,
        val voucher: String,
    )
}
