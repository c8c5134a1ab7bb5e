/*
 * Models a response whose Data pairs a total point string with a paged list of DataX entries, each
 * giving a date, its order count and points.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class WelfarePointRewardsListResponse : NewMineBaseResponse() {
    var data: Data? = null

    data class DataX(
        val date: String,
        val order_count: Int,
        val point: String
    )

    data class Lists(
        val current_page: Int,
        var data: MorePageData<DataX>? = null,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    )

    data class Data(
        var list: MorePageData<DataX>? = null,
        val total_point: String
    )
}
