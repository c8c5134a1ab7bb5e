/*
 * Response bean carrying goods statistics, one figure per movement kind plus a total, with
 * constructors forwarding to NewMineBaseResponse.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class GoodsStatisticsResponse : NewMineBaseResponse {
    var data: GoodsStatistics? = null

    constructor() : super()

    constructor(code: Int, msg: String?) : super(code, msg)

    /**
     * Every figure is a nullable String, so callers must parse it before doing arithmetic.
     */
    class GoodsStatistics {
        var exchange: String? = null
        var put_in: String? = null
        var put_out: String? = null
        var take_delivery: String? = null
        var take_self: String? = null
        var total: String? = null
        var trans_in: String? = null
        var trans_out: String? = null
    }
}
