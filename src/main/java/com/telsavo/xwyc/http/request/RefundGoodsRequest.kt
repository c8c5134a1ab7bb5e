/*
 * Mutable fields default to empty strings and an empty images list.
 */
package com.telsavo.xwyc.http.request

class RefundGoodsRequest {
    var order_id: String = ""
    var refund_type = ""
    var reason_id = ""
    var remark = ""
    var images: ArrayList<String> =ArrayList()
}
