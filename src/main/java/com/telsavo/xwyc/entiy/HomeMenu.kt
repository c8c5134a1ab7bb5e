package com.telsavo.xwyc.entiy

/**
 * One entry of a menu grid: label and icon resource.
 */
class HomeMenu {
    var name: String? = null
    var icon: Int = 0
}
