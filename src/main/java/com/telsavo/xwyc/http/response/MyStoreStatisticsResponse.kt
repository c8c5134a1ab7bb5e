/*
 * Models the store statistics reply: a nullable data payload whose counts and amounts are all
 * strings, with a week turnover block holding an average, a max and a chart series.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class MyStoreStatisticsResponse:NewMineBaseResponse() {
    /**
     * Null until set, so readers must check it before use.
     */
    var data:Data?=null
    data class Data(
        var voucher: String,
        var point: String,
        var total_point: String,
        var goods: String,
        var frozen_point: String,
        var store_mobile: String,
        var day_turnover: String,
        var day_income: String,
        var day_order: String,
        var month_order: String,
        var week_order: String,
        val fans: String,
        val commission: String,
        var dy_frozen_point: String?=null,
        var dy_consume_point: String?=null,
        var dy_reflux_point: String?=null,
        var dy_point: String?=null,
        val week_turnover: WeekTurnover
    )
    data class WeekTurnover(
        var average: String,
        var lines: Lines,
        var max: String
    )

    /**
     * Holds the chart series as two string lists: data and time.
     */
    data class Lines(
        var data: List<String>,
        var time: List<String>
    )
}
