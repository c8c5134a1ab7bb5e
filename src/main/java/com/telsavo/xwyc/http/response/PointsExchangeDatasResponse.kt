/*
 * Response model for a points exchange: an estimate, a score face string, the user's score and
 * avatar, and an optional list of entries.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class PointsExchangeDatasResponse: NewMineBaseResponse() {
    /**
     * Null until assigned, so callers must check it before reading the nested Data.
     */
    var data: Data ?= null

    data class Data(
        val estimate: String,
        var list: MutableList<Item8> ?= null,
        val score_face: String,
        val user: User
    )

    data class Item8(
        val create_date: String,
        val id: String,
        val score: String,
        val type: String
    )

    data class User(
        val score: String,
        val user_avatar: String
    )
}
