/*
 * Holds one tab of pickup orders as a plain list with no paging wrapper. Each row pairs its status
 * code and label with one OrderGoods, which in the sample carries its warehouse.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse
import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse.OrderGoods

// GET api/xchyc/order/lists?tabs=1
// {"code":1,"msg":"ok","data":[{"order_status":"2","order_status_text":"待提货",
//   "order_goods":{"id":"7","count":"1","name":"茶叶礼盒","image":"/files/goods/5.png","sku_attr":"500g",
//     "warehouse":{"id":"1","name":"南山仓","remark":"","address":"","details":""}}}]}
/**
 * 提货订单列表 of one tab; order_status "1".."5" decides the row's buttons.
 */
class OrderListResponse : NewMineBaseResponse() {

    var data: List<OrderInfo>? = null

    /**
     * order_goods is a single object rather than a list, so each row describes exactly one
     * product.
     */
    class OrderInfo {
        var order_status: String? = null
        var order_status_text: String? = null
        var order_goods: OrderGoods? = null
    }
}
