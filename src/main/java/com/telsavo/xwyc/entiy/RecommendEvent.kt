package com.telsavo.xwyc.entiy

/**
 * Another position-and-flag holder whose two properties stay mutable after construction.
 */
open class RecommendEvent {
    var position: Int
    var isLike: Boolean

    constructor(position: Int, isLike: Boolean) {
        this.position = position
        this.isLike = isLike
    }
}
