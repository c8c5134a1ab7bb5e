/*
 * Models a paged list of voucher usage records. Each record is a DataX whose store, user, type and
 * value fields are all strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class VoucherUseDetailResponse : NewMineBaseResponse() {

    /**
     * Defaults to null, and each listed record is a DataX.
     */
    var data: MorePageData<DataX>? = null

    data class Data(
        val data: List<DataX>
    )

    data class DataX(
        val create_date: String,
        val id: String,
        val memo: String,
        val store_id: String,
        val store_name:String,
        val store_user_id: String,
        val type: String,
        val user_id: String,
        val value: String
    )
}
