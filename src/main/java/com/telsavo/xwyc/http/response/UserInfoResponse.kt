package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.UserInfo
import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * `GET /api/user/info`: the signed-in user's profile and balances.
 */
class UserInfoResponse : NewMineBaseResponse() {
    var data: UserInfo? = null
}
