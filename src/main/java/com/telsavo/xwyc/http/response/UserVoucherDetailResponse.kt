/*
 * Holds the reply to a voucher detail request. It carries the base response fields plus an
 * optional data object, and every field in that object arrives as a string, as the JSON sample
 * below shows.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class UserVoucherDetailResponse : NewMineBaseResponse() {

    /**
     * data : {"after":"","before":"","concession_rate":"","create_date":"","delete_date":"","id":"","memo":"","nickname":"","order_no":"","order_price":"","receive_user":"","recommend_rate":"","source_id":"","store_id":"","store_point":"","store_user_id":"","type":"","update_date":"","user_id":"","user_point":"","value":""}
     */

    var data: Data? = null

    /**
     * Every property is a non-null String, so rates, prices, points and dates come as text and
     * must be converted by callers before any arithmetic.
     */
    data class Data(
        val after: String,
        val before: String,
        val concession_rate: String,
        val create_date: String,
        val delete_date: String,
        val order_price: String,
        val recommend_rate: String,
        val receive_user: String,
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
}
