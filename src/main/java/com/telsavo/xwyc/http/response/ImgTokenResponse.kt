package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ImgTokenResponse : NewMineBaseResponse {
    constructor() : super()
    constructor(code: Int, msg: String?) : super(code, msg)

    var data: DataInfo? = null

    /**
     * All fields are nullable, and Expiration stays a raw String rather than a parsed time.
     */
    class DataInfo {
        var SecurityToken: String? = null
        var AccessKeyId: String? = null
        var AccessKeySecret: String? = null
        var Expiration: String? = null
    }
}
