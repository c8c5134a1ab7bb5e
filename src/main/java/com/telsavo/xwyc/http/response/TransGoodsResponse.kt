/*
 * Response wrapping a nullable order number.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class TransGoodsResponse : NewMineBaseResponse {
    var data:TransResult?=null

    /**
     * Builds a response from a code and message alone, leaving data null.
     */
    constructor(code:Int, msg:String?):super(code, msg)

    constructor():super()

    class TransResult {
        var order_no:String?=null
    }
}
