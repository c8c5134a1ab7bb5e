/*
 * Receives the query that GoodsSearchDialog builds from typed text or a preset label.
 */
package com.telsavo.xwyc.dialog

interface GoodsSearchListener {
    fun onSearch(search: String)
}
