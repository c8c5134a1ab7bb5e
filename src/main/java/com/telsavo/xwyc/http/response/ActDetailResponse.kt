/*
 * Holds a response whose optional data carries one detail record with a nested Admin of id and
 * nickname; every other property of both records is a non-null String.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ActDetailResponse : NewMineBaseResponse() {
    /**
     * Stays null until set, so readers must check it before use.
     */
    var data:ActDetailData ?= null

    data class ActDetailData(
        var admin:Admin,
        var content:String,
        var create_date:String,
        var creator_id:String,
        var id:String,
        var image:String,
        var is_hot_text:String,
        var status_text:String,
        var title:String,
        var type:String,
        var type_text:String
    )

    data class Admin(
        var id:String,
        var nickname:String
    )
}
