/*
 * Holds past payout records: data wraps Payouts entries, each with an id, audit status, amount,
 * creation date and reason, all nullable strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * @Description :历史提现记录
 */
class PayoutsListResponse: NewMineBaseResponse() {
    var data: MorePageData<Payouts>? = null

    data class Payouts(
        var id: String? = null,
        var audit_status: String? = null,
        var money: String? = null,
        var create_date: String? = null,
        var reason: String? = null
    )
}
