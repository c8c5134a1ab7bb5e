/*
 * Lists the saved recipients in one unpaged array. Each holds a name, a mobile number and the
 * default flag.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET api/xchyc/take_user/lists
// {"code":1,"msg":"ok","data":[{"username":"张三","mobile":"13800000000","is_default":"1"}]}
/**
 * 收货人列表
 */
class TakeUserListResponse : NewMineBaseResponse() {

    var data: List<TakeUserInfo>? = null

    class TakeUserInfo {
        var username: String? = null
        var mobile: String? = null
        var is_default: String? = null//"1" 默认
    }
}
