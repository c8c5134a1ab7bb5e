/*
 * Holds an order-creation result's order number and price as strings; both constructors just
 * forward to the base response.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class CreateOrderResponse : NewMineBaseResponse  {
    var data: CreateOrder? = null

    constructor() : super()

    constructor(code: Int, msg: String?) : super(code, msg)

    data class CreateOrder (
        val order_no : String,
        val price : String
    )

}
