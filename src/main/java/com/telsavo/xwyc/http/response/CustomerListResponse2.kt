/*
 * Response type wrapping Customer entries in a MorePageData container instead of a plain list.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class CustomerListResponse2 : NewMineBaseResponse() {
    var data: MorePageData<Customer>? = null

    /**
     * All eleven fields are nullable strings defaulting to null, so even un_read and create_date
     * stay text.
     */
    data class Customer(
        val id: String?= null,
        val user_id: String? = null,
        val store_id: String? = null,
        val message: String? = null,
        val type: String? = null,
        val status: String? = null,
        val msg_type: String? = null,
        val create_date: String? = null,
        val un_read: String? = null,
        val nickname: String? = null,
        val avatar: String? = null,
    )


}
