package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class OcrResponse : NewMineBaseResponse() {
    // 营业执照`ocr`信息`API`
    // 银行卡`ocr`信息`API`
    // 身份证`ocr`信息`API`
    // 收件人`ocr`
    // 开户许可证`ocr`
    var data: Ocr? = null

    /**
     * One class covers every document kind. Fields for kinds a given response does not carry keep
     * their null default.
     */
    class Ocr {
        // 营业执照`ocr`信息`API`
        var companyName: String? = null //企业名称
        var creditCode: String? = null //信用代码
        var legalRepresentative: String? = null //法定代表人
        var businessAddress: String? = null //住所
        var RegistrationDate: String? = null //成立日期
        var businessScope: String? = null //经营范围
        var issueDate: String? = null //发证日期

        // 银行卡`ocr`信息`API`
        var customerName: String? = null //客户全称
        var depositaryBank: String? = null //开户银行
        var bankAccount: String? = null //银行账号
        var approvalNumber: String? = null //核准号

        // 身份证`ocr`信息`API`
        var back: IdCard? = null
        /**
         * face and back share IdCard, so address and validPeriod mean different things depending
         * on which of the two holds them.
         */
        var face: IdCard? = null

        // 银行卡`ocr`信息`API`
        var cardNumber: String? = null // 卡号
        var bankName: String? = null // 支行名称
        var title: String? = null // 开户人姓名
        var validToDate: String? = null // 截至日期
        var cardType: String? = null // 卡类型

        // 开户许可证`ocr`
        var permitNumber: String? = null // 开户许可证核准号
    }

    /**
     * 身份证信息
     */
    class IdCard {
        var address: String? = null // 住址/签发机关
        var idNumber: String? = null // idNumber
        var name: String? = null // 姓名
        var validPeriod: String? = null // 出生年月日/有效期限
    }
}
