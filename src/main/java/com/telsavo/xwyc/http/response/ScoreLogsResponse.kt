/*
 * Lists score log entries, each holding a string id, score, type, type text label, after value and
 * creation date.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ScoreLogsResponse: NewMineBaseResponse() {
    var data: MutableList<Data> ?= null

    data class Data(
        val create_date: String,
        val id: String,
        val score: String,
        val type: String,
        val type_text: String,
        val after: String
    )
}
