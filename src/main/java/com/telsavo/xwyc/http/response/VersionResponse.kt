/*
 * Wraps a version-check reply: the base status fields plus an optional VersionBean payload, null
 * by default.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.VersionBean
import com.telsavo.xwyc.http.NewMineBaseResponse

class VersionResponse : NewMineBaseResponse {

    constructor(code: Int, msg: String?) : super(code, msg)
    constructor() : super()

    var data: VersionBean? = null


}
