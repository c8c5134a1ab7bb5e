package com.telsavo.xwyc.http.response

/**
 * 运费模板 of a goods detail: {"id":"1","name":"包邮"}.
 */
data class Freight(
    val id: String,
    val name: String
)
