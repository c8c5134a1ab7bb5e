/*
 * Wraps one non-null string, required when constructed and replaceable afterwards.
 */
package com.telsavo.xwyc.entiy

open class MyEvent {
    var data: String

    constructor(data: String) {
        this.data = data
    }
}
