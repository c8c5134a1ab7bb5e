/*
 * Holds the current rank and reward price, both nullable strings defaulting to null, so either may
 * be absent.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class RankRewardInfoResponse : NewMineBaseResponse() {
    var data: RankRewardInfo ?= null

    data class RankRewardInfo(
        // 当前排名
        var rank: String? = null,
        // 奖励
        var reward_price: String? = null
    )
}
