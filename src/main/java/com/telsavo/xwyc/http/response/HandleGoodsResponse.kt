package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse
import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse.Warehouse

// POST api/xchyc/order/sureData
// {"code":1,"msg":"ok","data":{"warehouse":{"id":"1","name":"南山仓","remark":"","address":"","details":""},
//   "products":[{"name":"茶叶礼盒","sku_attr":"500g","count":"2","image":"/files/goods/5.png"}]}}
/**
 * 确认提货信息: the warehouse the goods leave from and the goods with the count to take.
 */
class HandleGoodsResponse : NewMineBaseResponse() {

    var data: HandleGoods? = null

    class HandleGoods {
        var warehouse: Warehouse? = null
        var products: List<Product>? = null
    }

    class Product {
        var name: String? = null
        var sku_attr: String? = null
        var count: String? = null
        var image: String? = null
    }
}
