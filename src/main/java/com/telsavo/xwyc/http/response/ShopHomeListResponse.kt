/*
 * Holds a home-list reply: an optional list of banner entries added to whatever
 * NewMineBaseResponse carries.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ShopHomeListResponse : NewMineBaseResponse {

    /**
     * Neither constructor sets this, so it stays null until assigned and readers must null-check
     * it before iterating.
     */
    var data: List<BannerList>? = null

    constructor() : super()

    constructor(code: Int, msg: String?) : super(code, msg)

    data class BannerList(
        val full_image: String,
        val id: String,
        val image: String,
        val status: String,
        val status_text: String,
        val type: String,
        val type_text: String,
        val url: String
    )
}
