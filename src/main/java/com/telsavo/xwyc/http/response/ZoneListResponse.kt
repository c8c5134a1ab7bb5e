/*
 * Holds a zone list: data is a nullable list of Zone entries with display text, icon and optional
 * goods.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ZoneListResponse : NewMineBaseResponse() {
    var data: List<Zone> ?=null

    /**
     * Only backGround and goods are var, so only they can change after construction.
     */
    class Zone (
        val icon: String,
        val id: String,
        val name: String,
        val description: String,
        val intro: String,
        val num: String,
        var backGround: Int,
        var goods: List<SearchShopResponse.ShopList>? = null
    )
}
