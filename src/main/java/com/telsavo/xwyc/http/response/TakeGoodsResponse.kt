/*
 * Response that carries only an order number, nullable in both the wrapper and the data object.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class TakeGoodsResponse : NewMineBaseResponse() {

     var data:TakeOrder?=null

    class TakeOrder {
        var order_no:String?=null    //订单号

    }
}
