/*
 * Carries a nullable DataContainAdList, and its constructors pass either nothing or code and msg
 * to the base.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.DataContainAdList
import com.telsavo.xwyc.http.NewMineBaseResponse

class AdlistResponse : NewMineBaseResponse {
    var data: DataContainAdList? = null

    constructor() : super()

    constructor(code: Int, msg: String?) : super(code, msg)
}
