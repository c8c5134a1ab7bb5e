/*
 * Wraps a single store in the same Store shape that the page listing returns.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class StoreInfoResponse : NewMineBaseResponse() {
    var data: StorePageResponse.Store? = null
}
