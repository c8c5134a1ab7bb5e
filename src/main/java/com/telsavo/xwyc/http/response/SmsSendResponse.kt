/*
 * Response for an SMS send, whose data field has this same class type.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class SmsSendResponse : NewMineBaseResponse  {

    var data: SmsSendResponse? = null

    constructor()
    /**
     * Passes code and msg straight to the base response constructor.
     */
    constructor(code: Int, msg: String?): super(code, msg)
}
