/*
 * Carries a position and flag, each required by the only constructor.
 */
package com.telsavo.xwyc.entiy

open class MyGiveLikePosEvent {
    var position: Int
    var isLike: Boolean

    constructor(position: Int, isLike: Boolean) {
        this.position = position
        this.isLike = isLike
    }
}
