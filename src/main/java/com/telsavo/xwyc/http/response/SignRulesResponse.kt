/*
 * Sign-in progress response: day counts and status flags held as nullable strings, plus a per-day
 * list of rules.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class SignRulesResponse : NewMineBaseResponse() {
    var data : SignRules ?= null
    data class SignRules(
        val total_day : String ?= null,
        val surplus_day : String ?= null,
        val today_is_sign : String ?= null,
        val is_finish : String ?= null,
        val list : List<Rules> ?= null
    )
    /**
     * Per-day entry; is_sign is text, so callers compare strings rather than booleans.
     */
    data class Rules(
        val day : String ?= null,
        val title : String ?= null,
        val is_sign : String ?= null
    )
}
