/*
 * Response for point-exchange history: data bundles an estimate, a page of Item0 entries, user
 * score and avatar, and score_face as a Double.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class PointExchangeMoneyLogResponse : NewMineBaseResponse() {

    var data: Data? = null
        private set

    /**
     * Unlike the other models, Data, User and Item0 take non-null values with no defaults, so each
     * one must be supplied at construction.
     */
    data class Data(
        val estimate: String,
        val list: MorePageData<Item0>,
        val score_face: Double,
        val user: User,
    )

    data class User(
        val score: String,
        val user_avatar: String
    )

    data class Item0(
        val create_date: String,
        val id: String,
        val score: String,
        val type: String
    )
}
