package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse
import com.telsavo.xwyc.http.response.AddressListResponse.AddressInfo
import com.telsavo.xwyc.http.response.OrderListsResponse.Store

// POST /api/xchxl/order/sureData
// {"code":1,"msg":"ok","data":{"status":"1","pay_price":"99.00","freight_price":"0",
//   "store":{"id":"3","name":"某某小店"},
//   "address":{"id":"3","username":"张三","mobile":"13800000000","province":"广东省","city":"深圳市",
//     "district":"南山区","details":"科技园1号","is_default":"1"},
//   "score_goods_items":{"name":"茶叶礼盒","image":"/files/goods/5.png","price":"99.00","count":"1"}}}
/**
 * 确认订单: what the order would cost before it is placed. status "1" means it can be placed;
 * address is the user's default address, if any.
 */
class ShopGoodQrResponse : NewMineBaseResponse() {

    var data: QrOrder? = null

    class QrOrder {
        var status: String? = null
        var pay_price: String? = null
        var freight_price: String? = null//运费, "0" 免运费
        var store: Store? = null
        var address: AddressInfo? = null
        var score_goods_items: GoodsItem? = null
    }

    class GoodsItem {
        var name: String? = null
        var image: String? = null
        var price: String? = null
        var count: String? = null
    }
}
