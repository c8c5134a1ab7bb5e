/*
 * Carries an IM signature reply; the two-argument constructor forwards code and msg and leaves
 * data null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.ImSigResponseData
import com.telsavo.xwyc.http.NewMineBaseResponse

class IMUserSigResponse : NewMineBaseResponse {
    constructor() : super()
    constructor(code: Int, msg: String?) : super(code, msg)

    var data: ImSigResponseData? = null


}
