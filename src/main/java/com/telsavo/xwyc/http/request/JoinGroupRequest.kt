/*
 * Adds mutable content to the SignRequest fields; the no-argument constructor passes empty strings
 * for all four.
 */
package com.telsavo.xwyc.http.request

class JoinGroupRequest(content: String, timestamp: String, random_str: String, sign: String) : SignRequest(timestamp, random_str, sign) {
    var content: String = content
    constructor(): this("","","","") {

    }
}
