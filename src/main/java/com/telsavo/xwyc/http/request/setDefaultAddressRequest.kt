package com.telsavo.xwyc.http.request

/**
 * 设为默认地址
 */
data class setDefaultAddressRequest(
    val id: String//地址id
)
