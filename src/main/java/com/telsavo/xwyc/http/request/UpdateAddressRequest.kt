/*
 * Adds a mutable id, set after construction, to the fields it inherits from CreateAddressRequest.
 */
package com.telsavo.xwyc.http.request

class UpdateAddressRequest : CreateAddressRequest() {
    var id: String = ""
}
