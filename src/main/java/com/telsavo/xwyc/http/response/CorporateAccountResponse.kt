/*
 * Response type carrying an optional Account of three read-only strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class CorporateAccountResponse : NewMineBaseResponse {
    var data: Account ?= null

    data class Account(
        val account_name: String,
        val corporate_bank_no: String,
        val corporate_bank_deposit: String,
    )

    constructor()
    /**
     * Passes code and msg to the base, leaving data null.
     */
    constructor(code: Int, msg: String): super(code, msg)
}
