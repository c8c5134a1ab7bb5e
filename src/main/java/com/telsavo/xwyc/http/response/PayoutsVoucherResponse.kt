/*
 * Response whose data is only the Account summary; Payouts, PayoutsPage and PayoutsList nest a
 * money total over a page whose data list holds individual records. Every field is a nullable
 * String defaulting to null, page numbers and totals included, so callers parse numbers and handle
 * null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class PayoutsVoucherResponse : NewMineBaseResponse() {

    var data: Account? = null


    class Account {
        var add_voucher: String? = null
        var money: String? = null
        var margin_price // 保证金价格
                : String? = null
        var margin_status // 保证金状态
                : String? = null
        var gray_status // 用户灰度状态
                : String? = null
    }

    class Payouts {
        var money : String? = null
        var list: PayoutsPage? = null
    }

    class PayoutsPage {
        var current_page: String? = null
        var data: List<PayoutsList>? = null
        var total: String? = null
    }

    class PayoutsList {
        var id: String? = null
        var money: String? = null
        var after: String? = null
        var type: String? = null
        var type_text: String? = null
        var createtime_text: String? = null
    }
}
