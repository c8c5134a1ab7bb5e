/*
 * Response for frozen agent earnings: data holds money and commission totals plus a paged set of
 * frozen-amount records. Rows sit under data, then list, then list.data, and any level may be
 * null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class SmallStoreAgentFrozenResponse: NewMineBaseResponse() {
    class Payouts{
        var money: String? =null
        var total_commission: String? =null //累计收益
        var frozen_commission: String? =null //冻结收益
        var list: AgentFrozen? =null
    }

    class AgentFrozen{
        /**
         * Paging values are kept as strings, so they need conversion before any arithmetic.
         */
        var total: String? = null
        var current_page: String? = null
        var data: List<AgentFrozenList>? = null
    }

    /**
     * Unlike the other nested types, every field here is a non-null val with no default, so
     * creating one requires all thirteen values.
     */
    data class AgentFrozenList(
         val after : String, //"操作后冻结金额",
         val before : String, //"操作前冻结金额",
         val create_date : String, //"创建时间",
         val delete_date : String, //"删除时间",
         val frozen_money : String, //"冻结金额",
         val id : String, //"操作记录id",
         val memo : String, //"备注",
         val order_id : String, //"订单id",
         val order_no : String, //"订单号",
         val store_id : String, //"门店id",
         val store_user_id : String, //"用户id",
         val type : String, //"类型",
         val type_text : String //"类型中文"
    )

    var data: Payouts? = null
}
