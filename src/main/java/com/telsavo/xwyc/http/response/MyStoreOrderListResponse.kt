/*
 * Holds one page of store orders returned by the server, built on NewMineBaseResponse, with each
 * row carried as a StoreOrderList inside MorePageData.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class MyStoreOrderListResponse : NewMineBaseResponse() {


    /**
     * Starts as null and stays null when no payload is set, so callers must null-check it before
     * reading rows.
     */
    var data: MorePageData<StoreOrderList>? = null


    /**
     * Every field is a String except is_finish, the only var, so it alone can change after
     * construction. Prices, counts and rates need parsing before arithmetic. Fields defaulting to
     * null, such as refund status, payment date, recharge details, region and the ID-card suffix,
     * may be absent for any order.
     */
    data class StoreOrderList(
        val count: String, //数量
        val create_date: String, //创建时间
        val id: String, //ID
        val name: String, //商品名称
        val order_no: String, //订单NO
        var is_finish: Boolean, //是否完成
        val order_price: String, //订单金额
        val refund_status: String? = null,
        val goods_refund_status: String? =null,
        val order_status: String, //订单状态值
        val order_status_text: String, //订单状态
        val order_type: String, //订单类型
        val pay_price: String, //支付金额
        val sku_id: String, //规格ID
        val image: String, //商品图片
        val commission: String, //奖励
        val point: String, //点数
        val commission_rate: String,
        val income: String,
        val procedure_fee: String,
        val payed_date: String? = null, //支付时间
        val username: String? = null, //充值姓名
        val mobile: String? = null, //充值号码
        val recharge_number: String? = null, //充电户号
        val province: String? = null,
        val city: String? = null,
        val district: String? = null,
        val identity_card: String? = null //身份证后六位
    )
}
