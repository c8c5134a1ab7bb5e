/*
 * Holds a nullable read-only list of search history entries with keywords, the owning user id, and
 * creation and update dates.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class SearchHistoryResponse:NewMineBaseResponse {
    var data:List<DataList>?=null

    /**
     * The no-argument and code/message constructors both delegate to the base class.
     */
    constructor() : super()
    constructor(code: Int, msg: String?) : super(code, msg)


    data class DataList(
        val create_date: String,
        val id: String,
        val keywords: String,
        val update_date: String,
        val user_id: String
    )
}
