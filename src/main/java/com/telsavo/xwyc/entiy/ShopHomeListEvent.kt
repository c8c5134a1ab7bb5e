package com.telsavo.xwyc.entiy

/**
 * Holds one mutable tag that defaults to "update", and instances with equal tags compare equal.
 */
data class ShopHomeListEvent(
    var tag: String = "update"
)
