/*
 * Reply with only an optional string payload; constructors defer to the base.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class NoDataResponse:NewMineBaseResponse {
    var data:String?=null
    constructor() : super()
    constructor(code: Int, msg: String?) : super(code, msg)
}
