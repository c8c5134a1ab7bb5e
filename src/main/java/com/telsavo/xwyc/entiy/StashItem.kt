package com.telsavo.xwyc.entiy

/**
 * One warehouse (仓库) row: name, serial number, a count, the number of goods kinds and the stock
 * held.
 */
class StashItem {
    var id: String? = null
    var name: String? = null
    var num: String? = null
    var goodsNumber: String? = null
    var stashStockNumber: String? = null
}
