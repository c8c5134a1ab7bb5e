/*
 * Carries payment parameters in data, a PaymentInfo whose nine fields are all non-null strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * @Description :支付参数
 */
class PayParameterResponse : NewMineBaseResponse{
    constructor():super()
    /**
     * Passes a code and message to the base class while data stays null.
     */
    constructor(code:Int,msg:String?):super(code,msg)

    var data: PaymentInfo? = null
    data class PaymentInfo(
        val appid: String,
        val noncestr: String,
        val packageValue: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: String,
        val qr_code: String,
        val alipay: String
    )
}
