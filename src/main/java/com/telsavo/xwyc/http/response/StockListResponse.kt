/*
 * Pages through stock change records. The data field wraps the rows in MorePageData, with total,
 * per_page, current_page and last_page sent as strings. Each row reuses Goods, Warehouse and
 * TransUser from other replies, so editing those classes changes this list too.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.Goods
import com.telsavo.xwyc.http.NewMineBaseResponse
import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse.TransUser
import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse.Warehouse

// GET api/xchyc/goods/stockLogs?type=&page=1&...
// {"code":1,"msg":"ok","data":{"total":"1","per_page":"15","current_page":"1","last_page":"1","data":[
//   {"count":"2","create_date":"2025-03-01 10:00:00","goods":{"name":"茶叶礼盒","image":"/files/goods/5.png","sku_attr":"500g"},
//    "warehouse":{"id":"1","name":"南山仓","remark":"","address":"","details":""},
//    "trans_user":{"id":"9","mobile":"13800000000","username":"李四"}}]}}
/**
 * 库存变动记录 (in, out and transfers); trans_user is the other side of a transfer.
 */
class StockListResponse : NewMineBaseResponse() {

    var data: MorePageData<StockLog>? = null

    class StockLog {
        /**
         * count is text such as "2"; convert it before doing arithmetic.
         */
        var count: String? = null
        var create_date: String? = null
        var goods: Goods? = null
        var warehouse: Warehouse? = null
        var trans_user: TransUser? = null
    }
}
