/*
 * Carries a nullable DataContainRewardList; both constructors defer to the base class, the second
 * forwarding a code and a nullable message.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.DataContainRewardList
import com.telsavo.xwyc.http.NewMineBaseResponse

class RewardListResponse : NewMineBaseResponse {
    var data: DataContainRewardList? = null


    constructor() : super()
    constructor(code: Int, msg: String?) : super(code, msg)
}
