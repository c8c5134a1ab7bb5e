/*
 * Flat record of a store item, with every field, even price and stock, held as a string.
 */
package com.telsavo.xwyc.entiy

data class Data(
    val goods_id: String,
    val id: String,
    val image: String,
    val name: String,
    val price: String,
    val sale: String,
    val sku_id: String,
    val stock: String
)
