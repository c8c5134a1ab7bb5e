/*
 * Lists industries by id, name and icon; every Industry field defaults to null, so one can be
 * built with no arguments.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class IndustryListResponse : NewMineBaseResponse() {
    var data: List<Industry>? = null

    data class Industry(
            val id: String? = null,
            val name: String? = null,
            val icon: String? = null
    )
}
