package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET api/xchyc/address/lists
// {"code":1,"msg":"ok","data":[{"id":"3","name":"","username":"张三","mobile":"13800000000",
//   "province":"广东省","city":"深圳市","district":"南山区","details":"科技园1号","is_default":"1"}]}
/**
 * 收货地址 / 退货地址列表. A picked AddressInfo is posted through EventBus to the order screens.
 */
class AddressListResponse : NewMineBaseResponse() {

    var data: List<AddressInfo>? = null

    class AddressInfo {
        var id: String? = null
        var name: String? = null//退货点名称
        var username: String? = null//收货人
        var mobile: String? = null
        var province: String? = null
        var city: String? = null
        var district: String? = null
        var details: String? = null//详细地址
        var is_default: String? = null//"1" 默认
    }
}
