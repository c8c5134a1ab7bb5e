/*
 * Models a payout history response: data holds a money string alongside a PayoutsPage, which nests
 * the PayoutsList rows together with current_page and total.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class PayoutsResponse: NewMineBaseResponse() {
    var data:Payouts? = null
    class Payouts{
        var list:PayoutsPage ?= null
        var money:String ?= null
    }
    class PayoutsList{
        var id:String?= null
        var money:String?= null
        var after:String ?= null
        var type:String ?= null
        var type_text:String ?= null
        var createtime_text:String?= null
    }
    /**
     * current_page and total are strings, so they must be parsed before any arithmetic.
     */
    class PayoutsPage{

        var current_page:String ?= null
        var data:List<PayoutsList> ?= null
        var total:String ?= null

    }
}
