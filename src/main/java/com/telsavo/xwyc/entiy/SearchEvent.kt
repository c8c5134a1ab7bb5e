package com.telsavo.xwyc.entiy

/**
 * Holds a required position and flag, both writable after construction.
 */
open class SearchEvent {
    var position: Int
    var isLike: Boolean

    constructor(position: Int, isLike: Boolean) {
        this.position = position
        this.isLike = isLike
    }
}
