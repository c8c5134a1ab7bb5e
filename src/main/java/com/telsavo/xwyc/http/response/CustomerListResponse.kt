/*
 * Response type whose nullable data is a list of Customer entries.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class CustomerListResponse : NewMineBaseResponse() {
    var data: List<Customer>?= null

    /**
     * Every field defaults to null, so each is optional.
     */
    data class Customer(
        val channel_id: String? = null,
        val channel_name: String? = null,
        val un_read: String? = null,
        val avatar: String? = null,
        val last_date: String? = null,
    )


}
