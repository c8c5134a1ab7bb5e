/*
 * Response with nullable data; every ShareQrcode field also defaults to null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.UserInfo
import com.telsavo.xwyc.http.NewMineBaseResponse

class ShareQrcodeResponse : NewMineBaseResponse() {

    /// 二维码图片 url 和二维码对应的用户数据
    var data: ShareQrcode? = null

    /**
     * Defaults allow construction with no arguments.
     */
    data class ShareQrcode(
        var qrcode_url: String? = null,
        var user: UserInfo? = null
    ) {

    }
}
