package com.telsavo.xwyc.entiy

/**
 * Groups nine nullable string fields, all defaulting to null, so unset values read as null rather
 * than as empty strings.
 */
class RewardDetailsBean2 {
    var type: String? = null
    var orderId: String? = null
    var orderMoney: String? = null
    var discounts: String? = null
    var recommendedRatio: String? = null
    var recommendedReward: String? = null
    var pointsCount: String? = null
    var curRevenueVoucher: String? = null
    var totalMoney: String? = null
}
