/*
 * Describes an agent account payload. The response's data is an Account holding a balance, a
 * deposit and status flags as strings. Payouts nests a balance over a PayoutsPage of PayoutsList
 * records.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class PayoutsAgentResponse : NewMineBaseResponse() {
    var data: Account? = null

    class Account {
        var money: String? = null  // 余额
        var margin_price: String? = null // 保证金
        /**
         * These flags are strings, so compare them against "1" and "0" rather than numbers.
         */
        var margin_status: String? = null // 是否缴纳保证金  1已缴纳 0未缴纳
        var gray_status: String? = null // 是否是灰色用户  1是 0否
        var add_voucher: String? = null // 是否上传凭证  1是 0否
    }


    class Payouts {
        var money: String? = null  // 余额
        var list: PayoutsPage? = null
    }

    class PayoutsPage {
        var total: String? = null
        var data: List<PayoutsList>? = null
        var current_page: String? = null
    }

    class PayoutsList {
        var id: String? = null
        var money: String? = null
        var type: String? = null
        var type_text: String? = null
        var after: String? = null
        var createtime_text: String? = null
    }

}
