/*
 * Holds a recommendation-list reply: an optional list of Recommend records added to
 * NewMineBaseResponse, whose two constructors pass straight through to the base.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ShopRecommendListResponse : NewMineBaseResponse {

    /**
     * Both constructors leave this null, so an error reply built from code and msg carries no
     * records and callers must null-check it.
     */
    var data: List<Recommend>? = null

    constructor() : super()

    constructor(code: Int, msg: String?) : super(code, msg)

    data class Recommend(
        val content: String,
        val create_date: String,
        val delete_date: String,
        val freight_id: String,
        val id: String,
        val image: String,
        val images: String,
        val name: String,
        val remark: String,
        val score: String,
        val score_text: String,
        val status: String,
        val update_date: String
    )
}
