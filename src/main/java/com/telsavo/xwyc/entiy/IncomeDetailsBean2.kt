/*
 * Holder of six nullable strings for one income entry, including its order number.
 */
package com.telsavo.xwyc.entiy

class IncomeDetailsBean2 {
    var type: String? = null
    var orderId: String? = null//订单号
    var orderMoney: String? = null
    var discounts: String? = null
    var pointsCount: String? = null
    var time: String? = null
}
