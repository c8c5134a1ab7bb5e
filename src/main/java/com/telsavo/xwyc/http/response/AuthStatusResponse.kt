/*
 * Holds a nullable AuthStatus whose ali_auth and wx_auth are mutable, nullable strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class AuthStatusResponse : NewMineBaseResponse() {

    var data: AuthStatus? = null

    class AuthStatus {
        var ali_auth: String? = null
        var wx_auth: String? = null
    }

}
