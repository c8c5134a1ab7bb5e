/*
 * Holds a store's summary counters for orders, goods and vouchers, each kept as text.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class SmallStoreCoreDataResponse : NewMineBaseResponse() {
    var data: Data? = null
        /**
         * Code outside this class can only read data, because the setter is private.
         */
        private set

    /**
     * Every parameter defaults to "0", so a Data built with no arguments shows zero for every
     * counter.
     */
    data class Data(
        val day_order: String = "0",
        val goods: String = "0",
        val month_order: String = "0",
        val total_voucher: String = "0",
        val voucher: String = "0",
        val week_order: String = "0",
    )
}
