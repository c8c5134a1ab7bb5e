/*
 * Holds a store's detail state (sign, real, cancellation, margin, Alipay QR and open status) in
 * StoreInfo, where every field is a nullable string.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class StoreInfoDetailResponse : NewMineBaseResponse() {

    var data: StoreInfo? = null

    /**
     * Mutable holder with no constructor parameters, so each field starts as null and readers must
     * handle missing values.
     */
    class StoreInfo {
        var sign_status: String? = null
        var real_status: String? = null
        var real_qrcode: String? = null
        var delete_status: String? = null // 注销申请状态
        var delete_audit_remark: String? = null //拒绝理由
        var name: String? = null
        var margin_status: String? = null // 交易保证金状态
        var margin_price: String? = null //交易保证金价格
        var alipay: String? = null        //申请支付宝二维码Url
        var qr_code: String? = null       //支付宝二维码Url
        var store_open_status: String? = null
    }
}
