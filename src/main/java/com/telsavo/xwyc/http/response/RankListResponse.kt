/*
 * Models a ranking reply whose data is a nullable, publicly settable list of Rank items.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class RankListResponse : NewMineBaseResponse() {
    var data: ArrayList<Rank>? = null


    /**
     * Every Rank field is a mutable, non-null String, including numeric values such as sale.
     */
    data class Rank(

        var id: String,
        var sku_id: String,
        var name: String,
        var image: String,
        var goods_type: String,
        var store_id: String,
        var sale: String,
        var title: String,
        var ces: String,
        var hot_status: String
        )



}
