/*
 * Holds share content: WxShare gives title, image, type, text and link, and an optional ExtendInfo
 * adds video and image address lists.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class WxShareResponse : NewMineBaseResponse() {
    var data: WxShare? = null


    /**
     * Every field is nullable and defaults to null, so each read must handle absence.
     */
    data class WxShare(
        //标题
        var title: String? = null,
        //分享图片
        var image: String? = null,
        //分享类型
        var type: String? = null,
        //内容
        var content: String? = null,
        //链接
        var url: String? = null,
        //扩展信息
        var extendInfo: WxShareResponse.ExtendInfo? = null
    )

    data class ExtendInfo(
        var type: String? = null,
        //视频地址
        var video: List<String>? = null,
        //图片地址
        var image: List<String>? = null
    )
}
