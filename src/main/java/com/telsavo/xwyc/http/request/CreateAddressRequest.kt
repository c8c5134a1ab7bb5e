package com.telsavo.xwyc.http.request

/**
 * 新增地址 (also the return address of a store, where name is the return point's name).
 * Open with a no-argument constructor: the screens build it and UpdateAddressRequest by
 * reflection and fill the fields one by one; a field left unset is not sent. is_default is
 * "1" or "0".
 */
open class CreateAddressRequest {
    var name: String? = null
    var username: String? = null
    var mobile: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var details: String? = null
    var is_default: String? = null
}
