/*
 * Carries the freight-template choices as a flat list. Each entry has the same two fields as
 * Freight.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET /api/qxzp/goods/freightList
// {"code":1,"msg":"ok","data":[{"id":"1","name":"包邮"},{"id":"2","name":"满99包邮"}]}
/**
 * 运费模板列表
 */
class FreightListResponse : NewMineBaseResponse() {

    var data: MutableList<FreightList>? = null

    data class FreightList(
        val id: String,
        val name: String
    )
}
