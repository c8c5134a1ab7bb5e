/*
 * Holds the welfare voucher list response: Data pairs an optional paged list of per-date rows with
 * a required voucher total.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class WelfareVoucherListResponse : NewMineBaseResponse() {
    var data: Data? = null

    data class Data(
        var list: MorePageData<DataX>? = null,
        val total_voucher: String,
    )

    data class DataX(
        val date: String,
        val order_count: String,
        val voucher: String,
    )

    /**
     * Inside this class, the name List means this nested type, not Kotlin's collection List.
     */
    data class List(
        val current_page: Int,
        val last_page: Int,
        val per_page: String,
        val total: Int,
    )
}
