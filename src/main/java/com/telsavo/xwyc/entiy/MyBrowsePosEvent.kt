/*
 * Holds a mutable position and boolean flag, both required at construction.
 */
package com.telsavo.xwyc.entiy

open class MyBrowsePosEvent {
    var position: Int
    var isLike: Boolean

    constructor(position: Int, isLike: Boolean) {
        this.position = position
        this.isLike = isLike
    }
}
