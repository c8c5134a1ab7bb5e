/*
 * A page of stores in which data holds a list of Store rows; StoreInfoResponse reuses the Store
 * type for single results.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class StorePageResponse : NewMineBaseResponse() {

   var data: List<Store>? = null
    
    /**
     * Twelve non-null String properties with no defaults; score, distance and rating come as text
     * and must be parsed before any arithmetic.
     */
    data class Store(
        var id: String,
        var name: String,
        var store_door_head: String,
        /**评分*/
        var score_rate: String,
        var business_status: String, //营业状态
        /**km*/
        var distance: String,
        var evaluate_score: String, //评价分数
        var province: String,
        var city: String,
        var area: String,
        var details: String,
        var store_contact_mobile : String,

    )
}
