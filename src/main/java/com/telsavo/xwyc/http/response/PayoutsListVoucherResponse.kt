/*
 * Response wrapping a nullable page of voucher change records, each with value, before and after
 * amounts, date and memo as nullable Strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class PayoutsListVoucherResponse : NewMineBaseResponse(){

    var data: MorePageData<Payouts>? = null

    data class Payouts(
        var id: String? = null,
        var value: String? = null,
        var before: String? = null,
        var after: String? = null,
        var create_date: String? = null,
        var memo: String? = null,
    )
}
