/*
 * Data class event whose tag defaults to "update" when none is given.
 */
package com.telsavo.xwyc.entiy

data class GoodsListEvent(
    var tag: String = "update"
)
