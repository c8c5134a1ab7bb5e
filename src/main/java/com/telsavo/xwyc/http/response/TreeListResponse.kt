package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET /api/qxzp/order/express
// {"code":1,"msg":"ok","data":[{"code":"SF","name":"顺丰速运"},{"code":"YTO","name":"圆通速递"}]}
/**
 * 物流公司 (or any other name/code choice list shown in DataChooseDialog).
 */
class TreeListResponse : NewMineBaseResponse() {

    var data: MutableList<Tree>? = null

    class Tree {
        var code: String? = null
        var name: String? = null
    }
}
