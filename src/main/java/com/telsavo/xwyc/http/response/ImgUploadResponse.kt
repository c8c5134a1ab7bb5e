/*
 * Reports an uploaded file's path and index, both nullable strings inside a nullable DataInfo.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ImgUploadResponse : NewMineBaseResponse {
    constructor() : super()
    constructor(code: Int, msg: String?) : super(code, msg)

    var data: DataInfo? = null

    class DataInfo {
        var file_path: String? = null
        /**
         * index is a String, so numeric use needs parsing first.
         */
        var index: String? = null
    }
}
