/*
 * Order fields, all strings; is_store alone is nullable, while store_id is always required by the
 * constructor.
 */
package com.telsavo.xwyc.http.request

data class SaveOrderRequest(
        val sku_id: String,
        val count: String,
        val address_id: String,
        val remark: String,
        val payment_code: String,
        val is_store: String?,//是否到店 1 是 2 否
        val order_type: String,//1 普通商品 2 活动商品
        //参数在不是到店提货时取默认传0即可
        val store_id: String
)
