/*
 * Open base class holding the timestamp, random string and signature fields.
 */
package com.telsavo.xwyc.http.request

open class SignRequest(
    val timestamp: String,
    val random_str: String,
    val sign: String
) {
    constructor() : this("", "", "")

}
