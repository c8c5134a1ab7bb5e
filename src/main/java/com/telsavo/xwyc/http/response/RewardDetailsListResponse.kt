/*
 * Response body carrying an optional list of reward detail entries.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.RewardDetailsBean
import com.telsavo.xwyc.http.NewMineBaseResponse

class RewardDetailsListResponse : NewMineBaseResponse() {
    var data: List<RewardDetailsBean>? = null
}
