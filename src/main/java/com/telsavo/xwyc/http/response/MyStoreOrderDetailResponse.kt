/*
 * Models the detail response for a pickup order, with one nullable data property holding a single
 * order record. That record nests its goods and the goods' warehouse, the trans_user and
 * order_take_user contacts, the address and the order code. Nested fields are declared non-null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * 提货订单详情接口
 */
class MyStoreOrderDetailResponse : NewMineBaseResponse() {


    /**
     * Readers must handle null, and outside code cannot assign this property because its setter is
     * private.
     */
    var data: MyStoreOrderDetail? = null
        private set

    /**
     * Dates and pay_price are Strings, so they need parsing before any date or number arithmetic.
     */
    data class MyStoreOrderDetail(
        val id: String,
        val order_no: String,
        val payed_date: String,
        val pay_price: String,
        val delivery_type: Int,  //配送方式
        val create_date: String,
        val order_status: Int,
        val order_status_text: String,
        val verify_date: String,
        val confirm_date: String,
        val ship_date: String,
        val order_goods: OrderGoods,
        val trans_user: TransUser,
        val order_take_user: OrderTakeUser,
        val order_address: OrderAddress,
        val order_code: OrderCode
    )

    /**
     * count is a String, so it must be parsed before doing any quantity math.
     */
    data class OrderGoods(
        val id: String,
        val count: String,
        val name: String,
        val image: String,
        val sku_attr: String,
        val warehouse: Warehouse
    )

    data class TransUser(
        val id: String,
        val mobile: String,
        val username: String,
    )


    data class OrderTakeUser(
        val id: String,
        val mobile: String,
        val username: String
    )

    data class OrderAddress(
        val id: String,
        val username: String,
        val mobile: String,
        val address: String
    )

    data class OrderCode(
        val id: String,
        val code: String,
        val qrcode: String
    )

    data class Warehouse(
        val id: String,
        val name: String,
        val remark: String,
        val address: String,
        val details: String
    )
}
