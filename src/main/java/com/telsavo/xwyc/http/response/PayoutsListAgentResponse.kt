/*
 * Response wrapping a nullable page of agent payout records whose fields are all nullable Strings
 * defaulting to null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class PayoutsListAgentResponse : NewMineBaseResponse() {

    var data: MorePageData<Payouts>? = null

    data class Payouts(
        var id: String? = null,
        var audit_status: String? = null,
        var money: String? = null,
        var create_date: String? = null,
        var reason: String? = null,
    )
}
