/*
 * Response type whose nullable data holds a single nullable user_id.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ImtouidResponse: NewMineBaseResponse() {
    var data: Imtouid?= null

    class Imtouid(
        var user_id: String? = null
    )
}
