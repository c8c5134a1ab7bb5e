/*
 * Response whose optional data wraps one optional Lines value; both levels default to null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.Lines
import com.telsavo.xwyc.http.NewMineBaseResponse

class RulesLinesResponse : NewMineBaseResponse() {
    var data : RulesLines ?= null
    data class RulesLines(
        val lines : Lines ?= null
    )
}
