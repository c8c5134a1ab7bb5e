/*
 * Paged response of records, each with an id, audit status, money, creation date and reason.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ThumbsResponse :NewMineBaseResponse(){

    var data:MorePageData<Thumb>?=null

    /**
     * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
     */
    data class Thumb(
        var id:String? =null,
        var audit_status:String? =null,
        var money:String? =null,
        var create_date:String? =null,
        var reason:String? =null
    )
}
