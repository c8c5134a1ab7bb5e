/*
 * Record row of four strings, each defaulting to empty and never null.
 */
package com.telsavo.xwyc.entiy

class GoodsDetailRecodeItem {
    var type: String = ""
    var phone: String = ""
    var date: String = ""
    var num: String = ""
}
