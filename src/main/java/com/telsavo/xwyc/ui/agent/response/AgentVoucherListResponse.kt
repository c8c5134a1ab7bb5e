/*
 * Models a paged voucher list reply on top of NewMineBaseResponse, carrying a page of entries plus
 * a Total with disburse and income figures.
 */
package com.telsavo.xwyc.ui.agent.response

import com.telsavo.xwyc.http.NewMineBaseResponse
import com.telsavo.xwyc.http.response.MorePageData

class AgentVoucherListResponse : NewMineBaseResponse() {
    /**
     * Stays null until assigned, so callers must null-check before reaching list or total.
     */
    var data: Data? = null

    /**
     * list may be null while total must be present.
     */
    data class Data(
        var list: MorePageData<DataX>? = null,
        val total: Total
    )

    /**
     * Every field is a non-null String, so any arithmetic needs parsing first.
     */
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
        val store_point: String,
        val store_user_id: String,
        val type: String,
        val update_date: String,
        val user_id: String,
        val user_point: String,
        val value: String
    )

    data class List1(
        val data: MorePageData<DataX>
    )

    /**
     * Both figures stay as text, unparsed.
     */
    data class Total(
        val disburse: String,
        val income: String
    )
}
