/*
 * Models a point-rewards detail reply. It extends the base response with a nullable data payload
 * that holds one Info record next to a paged list whose items have the same Info shape, so a
 * single record and list rows can be handled by the same code.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class PointRewardsDetailListResponse : NewMineBaseResponse() {
    /**
     * The setter is private, so outside code can read data but cannot replace it, and it stays
     * null unless it is assigned from within the class.
     */
    var data: Data? = null
        private set

    data class Data(
        val `info`: Info? = null,
        val `list`: MorePageData<Info>? = null
    )

    /**
     * Every field is a non-null String, including amounts, rates and dates, so callers must parse
     * any numbers themselves.
     */
    data class Info(
        val `after`: String,
        val `before`: String,
        val `concession_rate`: String,
        val `create_date`: String,
        val `update_date`: String,
        val `delete_date`: String,
        val `return_voucher`: String,
        val `id`: String,
        val `memo`: String,
        val `nickname`: String,
        val `order_no`: String,
        val `source_id`: String,
        val `store_id`: String,
        val `point`: String,
        val `store_point`: String,
        val `store_user_id`: String,
        val `type`: String,
        val `user_id`: String,
        val `user_point`: String,
        val `value`: String,
        val `periods`: String,
        val `pay_price`: String,
        val `order_price`: String,
        val `recommend_rate`: String,
        val `receive_user`: String
    )
}
