/*
 * Holds payout detail: data gives a tips text, a list of label/value rows each with its own tips,
 * and an AlipayAccount with name and card number.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * @Description :提现详情
 */
class PayoutsDetailResponse: NewMineBaseResponse(){
    var data:PayoutsDetail? = null

    class PayoutsDetail{
        var tips:String ?= null
        var list:List<PayoutDetailList> ?= null
        var account:AlipayAccount ?= null
    }
    class PayoutDetailList{
        var label:String ?= null
        var value:String ?= null
        var tips:String ?= null
    }
    class AlipayAccount{
        var account_name:String ?= null
        var card_number:String ?= null
    }
}
