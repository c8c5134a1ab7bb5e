/*
 * Models a paged voucher-history response: the inherited base response carries an optional Data,
 * which pairs one page of history records with disburse and income totals. Every value, counts and
 * amounts included, is held as a String.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class UserMyVoucherResponse:NewMineBaseResponse() {
    /**
     * Defaults to null, so callers must handle a response that has no payload.
     */
    var data: Data? = null

    data class Data(
        val list: BeanInfo,
        val total: Total
    )

    /**
     * Amounts are strings, so parse them before doing any arithmetic.
     */
    data class Total(
        val disburse: String,
        val income: String
    )
    /**
     * The record list defaults to null, so a page with no records may arrive as null rather than
     * as an empty list.
     */
    data class BeanInfo(
        val current_page: String,
        val data: List<DataX>? = null,
        val last_page: String,
        val per_page: String,
        val total: String
    )
    // 历史记录的详情
    data class DataX(
        val after: String,
        val before: String,
        val concession_rate: String,
        val create_date: String,
        val delete_date: String,
        val id: String,
        val memo: String,
        val nickname: String,
        val order_no: String,
        val source_id: String,
        val store_id: String,
        val store_poString: String,
        val store_user_id: String,
        val type: String,
        val update_date: String,
        val user_id: String,
        val user_poString: String,
        val value: String
    )
}
