/*
 * Wraps one non-null update string, set by the constructor and mutable afterwards.
 */
package com.telsavo.xwyc.entiy

open class OrderUpdateEvent {
    var update: String

    constructor(update: String) {
        this.update = update
    }
}
