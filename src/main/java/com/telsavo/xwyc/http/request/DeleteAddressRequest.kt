package com.telsavo.xwyc.http.request

/**
 * 删除地址
 */
data class DeleteAddressRequest(
    val id: String//地址id
)
