/*
 * Response type whose nullable data holds one BankInfo record of three non-null strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class BankInfoResponse: NewMineBaseResponse() {
    var data: BankInfo?= null

    data class BankInfo(
        var voucher: String,
        var mask_bank_no: String,
        var withdrawing_price: String,
    )
}
