package com.telsavo.xwyc.entiy

/**
 * One row of a record list: its type, phone number and serial number.
 */
class RecodeItem {
    var type: String? = null
    var phone: String? = null
    var id: String? = null
}
