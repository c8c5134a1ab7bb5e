package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * The prize of a lucky-wheel draw: its type (e.g. "cash") and value, matched against the wheel's
 * entries to pick where the wheel stops.
 */
class RewardsReceiveResponse : NewMineBaseResponse() {
    var data: DataBean? = null

    class DataBean {
        var type: String? = null
        var value: String? = null
    }
}
