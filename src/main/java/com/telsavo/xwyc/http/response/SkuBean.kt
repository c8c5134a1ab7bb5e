/*
 * Models one SKU of a goods item; as a data class, its equality, hashing and copy cover every
 * listed property.
 */
package com.telsavo.xwyc.http.response

data class SkuBean(
    val attrs: List<Attr>,
    val cost_price: String,
    val create_date: String,
    val delete_date: String,
    val goods_id: String,
    val goods_sn: String,
    val id: String,
    val market_price: String,
    val price: String,
    val sale: String,
    val score: String,
    val sku_key: String,
    val status: String,
    val stock: Int,
    val supply_price: String,
    val third_sku_id: String,
    val thumb: String,
    val update_date: String
)
