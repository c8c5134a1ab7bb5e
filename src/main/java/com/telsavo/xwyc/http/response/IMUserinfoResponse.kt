/*
 * Carries IM user records as a nullable list, so a null data is a different case from an empty
 * list.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.IMUserInfoData
import com.telsavo.xwyc.http.NewMineBaseResponse

class IMUserinfoResponse : NewMineBaseResponse {
    constructor() : super()
    constructor(code: Int, msg: String?) : super(code, msg)

    var data: List<IMUserInfoData>? = null

}
