package com.telsavo.xwyc.entiy

/**
 * Seven required non-null strings, and as a data class its equality and copy cover every field.
 */
data class TransferInfo(
    var userId: String,
    var userName: String,
    var userPhone: String,
    var goodsId: String,
    var goodsName: String,
    var goodsNum: String,
    var goodsPic: String
)
