/*
 * Receives the non-empty keyword typed into NameSearchDialog's field.
 */
package com.telsavo.xwyc.dialog

interface NameSearchListener {
    fun onSearch(keyword: String)
}
