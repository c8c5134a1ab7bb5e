/*
 * Holds the reply for the store's shipping address. The data is one object whose address comes
 * already joined into a single string.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET /api/qxzp/store/getAddress
// {"code":1,"msg":"ok","data":{"username":"张三","mobile":"13800000000","address":"广东省深圳市南山区科技园1号"}}
/**
 * 我的小店发货地址
 */
class AddressResponse : NewMineBaseResponse() {

    var data: StoreAddress? = null

    class StoreAddress {
        var username: String? = null
        var mobile: String? = null
        var address: String? = null
    }
}
