/*
 * Order request fields, all strings; address_id alone may be null.
 */
package com.telsavo.xwyc.http.request

data class QueRenOrderRequest(
     val sku_id: String,
     val count: String,
     val order_type: String,
     val address_id: String?
)
