/*
 * Wraps a nullable mutable list of reasons, each with a string id, title, sort value and creation
 * date.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ReasonListResponse: NewMineBaseResponse() {
    var data: MutableList<ReasonList> ?= null

    data class ReasonList(
        val create_date: String,
        val id: String,
        val sort: String,
        val title: String
    )
}
