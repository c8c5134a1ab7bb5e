/*
 * Carries temporary upload credentials in a nested DataInfo whose fields are all nullable strings.
 */
package com.telsavo.xwyc.http.response

import com.google.gson.annotations.SerializedName
import com.telsavo.xwyc.http.NewMineBaseResponse

class ImgTokenResponse : NewMineBaseResponse {
    constructor() : super()
    constructor(code: Int, msg: String?) : super(code, msg)

    var data: DataInfo? = null

    class DataInfo {
        /**
         * SerializedName maps the capitalized JSON keys onto camelCase properties; Expiration has
         * no annotation, so its key must match the property name exactly.
         */
        @SerializedName("SecurityToken") var securityToken: String? = null
        @SerializedName("AccessKeyId") var accessKeyId: String? = null
        @SerializedName("AccessKeySecret") var accessKeySecret: String? = null
        var Expiration: String? = null
    }
}
