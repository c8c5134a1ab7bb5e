/*
 * Response for agent payouts with the same top-level shape as the frozen variant: totals in
 * Payouts, a page object under list, and rows of type PayoutsList.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class SmallStoreAgentResponse: NewMineBaseResponse() {
    class Payouts{
        var money: String? =null
        var total_commission: String? =null //累计收益
        var frozen_commission: String? =null //冻结收益
        var list: PayoutsPage? =null //体现列表
    }

    class PayoutsPage{
        /**
         * Total and current page arrive as strings; convert them before comparing or computing
         * further pages.
         */
        var total: String? = null
        var current_page: String? = null
        var data: List<PayoutsList>? = null
    }

    /**
     * Every field is a nullable mutable string defaulting to null, so a row can be created empty
     * and filled in field by field.
     */
    class PayoutsList{
        var id: String? = null
        var store_id: String? = null//门店ID,
        var store_user_id: String? = null//经销商用户ID,
        var money: String? = null//金额,
        var after: String? = null//剩余,
        var type: String? = null//类型(settlement=创始结算дcommission佣金)
        var type_text: String? = null//类型文本(settlement=创始结算дcommission佣金)
        var memo: String? = null//备注,
        var create_date: String? = null//创建时间,
        var createtime_text: String? = null//创建时间文本
    }
    var data: Payouts? = null
}
