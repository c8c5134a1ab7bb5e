package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.DeliveryItem
import com.telsavo.xwyc.http.NewMineBaseResponse
import java.io.Serializable

// GET api/xchyc/order/logiInfo?order_id=12
// {"code":1,"msg":"ok","data":[{"logi_no":"SF1234567890",
//   "express":{"name":"顺丰速运","logo":"/files/express/sf.png","mobile":"95338"},
//   "item":{"name":"茶叶礼盒","image":"/files/goods/5.png","count":"1","sku_attr":"500g"},
//   "logi_information":[{"time":"2025-03-01 10:00:00","status":"运输中","context":"已到达深圳转运中心"}]}]}
/**
 * 物流信息: one entry per parcel of the order. A DeliveryInfo is handed to its page as
 * Serializable, so it and what it holds are Serializable.
 */
class DeliveryResponse : NewMineBaseResponse() {

    var data: MutableList<DeliveryInfo>? = null

    class DeliveryInfo : Serializable {
        var logi_no: String? = null//快递单号
        var express: Express? = null//物流公司
        var item: Item? = null//包裹里的商品
        var logi_information: List<DeliveryItem>? = null//物流轨迹
    }

    class Express : Serializable {
        var name: String? = null
        var logo: String? = null
        var mobile: String? = null
    }

    class Item : Serializable {
        var name: String? = null
        var image: String? = null
        var count: String? = null
        var sku_attr: String? = null
    }
}
