/*
 * Response bean for a paged list pairing goods with warehouse stock; both constructors defer to
 * NewMineBaseResponse, and the second passes code and msg along.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.Goods
import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse.Warehouse
import com.telsavo.xwyc.http.NewMineBaseResponse

class GoodsListResponse : NewMineBaseResponse {
    var data: MorePageData<GoodsAndWarehouse>? = null

    constructor() : super()

    constructor(code: Int, msg: String?) : super(code, msg)

    /**
     * Stock is held as a String, and every field starts as null.
     */
    class GoodsAndWarehouse {
        var goods: Goods? = null
        var id: String? = null
        var stock: String? = null
        var update_date: String? = null
        var warehouse: Warehouse? = null
    }
}
