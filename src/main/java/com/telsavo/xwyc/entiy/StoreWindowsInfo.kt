/*
 * One page of store Data items with current page, last page, page size and total count.
 */
package com.telsavo.xwyc.entiy

data class StoreWindowsInfo(
    val current_page: Int,
    val data: List<Data>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
