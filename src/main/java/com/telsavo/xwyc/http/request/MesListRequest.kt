/*
 * Holds the paging values page and limit as strings, not numbers.
 */
package com.telsavo.xwyc.http.request

data class MesListRequest(
    val page: String,
    val limit: String
)
