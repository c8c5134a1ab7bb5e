package com.telsavo.xwyc.entiy

/**
 * One entry of the order shortcuts on the Mine tab: label, icon resource and a badge count
 * (0 hides the badge).
 */
class OrderMenu {
    var name: String? = null
    var icon: Int = 0
    var num: Int = 0
}
