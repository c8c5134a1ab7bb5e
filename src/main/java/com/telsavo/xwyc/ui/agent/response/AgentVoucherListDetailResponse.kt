/*
 * Models the response for a single agent voucher entry, adding a nullable data payload to
 * NewMineBaseResponse. Data carries the entry's amounts, balances before and after, rates, dates
 * and related ids, all as strings.
 */
package com.telsavo.xwyc.ui.agent.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class AgentVoucherListDetailResponse : NewMineBaseResponse (){

    /**
     * Starts as null, so callers must handle null.
     */
    var data:Data?=null
    /**
     * Every property is a non-null String with no default, so constructing Data requires all
     * twenty-one values.
     */
    data class Data(
        val after: String,
        val before: String,
        val concession_rate: String,
        val create_date: String,
        val update_date: String,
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
        val user_id: String,
        val user_point: String,
        val value: String,
        val order_price: String,
        val recommend_rate: String,
        val receive_user: String
    )

}
