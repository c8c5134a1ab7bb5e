/*
 * Response whose data carries a nullable share code.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ShareInfoResponse : NewMineBaseResponse{

    var data: ShareDataInfo? = null;

    constructor() : super()

    /**
     * Sets code and message only; data stays null.
     */
    constructor(code: Int, msg: String?) : super(code, msg)

     class ShareDataInfo {
        var code: String? = null;
    }
}
