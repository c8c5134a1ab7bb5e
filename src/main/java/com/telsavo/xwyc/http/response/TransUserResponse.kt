/*
 * Wraps a nullable TransUser taken from MyStoreOrderDetailResponse; the code-and-message
 * constructor leaves data null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse.TransUser
import com.telsavo.xwyc.http.NewMineBaseResponse

class TransUserResponse : NewMineBaseResponse {
    var data:TransUser?=null

    constructor(code:Int, msg:String?):super(code, msg)

    constructor():super()

}
