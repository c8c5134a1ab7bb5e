/*
 * Same shape as the browse holder: a required position and flag, both reassignable later.
 */
package com.telsavo.xwyc.entiy

open class MyCollectPosEvent {
    var position: Int
    var isLike: Boolean

    constructor(position: Int, isLike: Boolean) {
        this.position = position
        this.isLike = isLike
    }
}
