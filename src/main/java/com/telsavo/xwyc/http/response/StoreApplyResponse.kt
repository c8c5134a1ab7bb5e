/*
 * Response whose data carries a StoreApplyResult and stays null until it is assigned.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.StoreApplyResult
import com.telsavo.xwyc.http.NewMineBaseResponse

class StoreApplyResponse : NewMineBaseResponse() {
    var data: StoreApplyResult? = null
}
