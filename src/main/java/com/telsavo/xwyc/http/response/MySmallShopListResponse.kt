/*
 * Describes a response carrying a paged list of shop goods entries, adding a nullable data field
 * to what NewMineBaseResponse already defines.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class MySmallShopListResponse: NewMineBaseResponse() {

    /**
     * Starts as null, so callers must handle a response with no page.
     */
    var data: MorePageData<MyStoreInfo>? = null


    /**
     * Only check has a default (false); every other constructor parameter must be given, and the
     * val fields cannot be reassigned.
     */
    data class MyStoreInfo(
        var check:Boolean=false,
        var id: String,
        var goods_id: String,//商品id
        var image: String,
        var logo: String,
        var sku_id :String,//sku的id
        var store_id :String,//店铺的id
        var name: String,
        var price: String,
        val sale: String,
        var status: String,
        var stock: Int,
        var supplier_id: String,
        var supplier_name: String,//供应商名称
        var goods_type: String,
        var refuse_reason: String,
        val audit_status:String,
        val commission: String,//佣金
        val point: String,//积分
        val commission_rate: String,//佣金比例
        val actual_income: String,//实际收入
        val goods_name: String,
        val consume_point: String,//消费积分

    )
}
