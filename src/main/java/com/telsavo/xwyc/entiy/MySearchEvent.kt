/*
 * Holds a single non-null string that callers may overwrite after construction.
 */
package com.telsavo.xwyc.entiy

open class MySearchEvent {
    var data: String

    constructor(data: String) {
        this.data = data
    }
}
