/*
 * Response model whose nullable data holds one MorePageData page of PointsBean records, and is
 * null until it is filled.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * 抖币流水记录
 */

class UserDouYinPointsResponse : NewMineBaseResponse() {
    var data: MorePageData<PointsBean>? = null

    /**
     * Every field is a non-null String with no default, so value and after are kept as text rather
     * than numbers.
     */
    data class PointsBean(
        val after: String,
        val create_date: String,
        val id: String,
        val order_id: String,
        val order_no: String,
        val type_text: String,
        val value: String,

        ) {
    }
}
