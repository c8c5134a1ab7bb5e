package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.DataContainUserinfo
import com.telsavo.xwyc.http.NewMineBaseResponse

class LoginResponse : NewMineBaseResponse {

    constructor() : super()

    /**
     * Passes code and msg to the base class; data stays null.
     */
    constructor(code: Int, msg: String?) : super(code, msg)

    var data: DataContainUserinfo?= null
}
