/*
 * Pairs a mutable position with a boolean flag, and the class is open for subclassing.
 */
package com.telsavo.xwyc.entiy

open class MyReleaseCirclePosEvent {
    var position: Int
    var isLike: Boolean

    constructor(position: Int, isLike: Boolean) {
        this.position = position
        this.isLike = isLike
    }
}
