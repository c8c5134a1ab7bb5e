/*
 * Returns saved store details in the SettledRequest shape, a type taken from the request package.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse
import com.telsavo.xwyc.http.request.SettledRequest

// 拉取详情
class StoreUploadInfoResponse : NewMineBaseResponse() {
    var data: SettledRequest? = null
}
