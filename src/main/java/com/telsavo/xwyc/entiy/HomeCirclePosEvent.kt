/*
 * Open event carrying a position and an isLike flag, both mutable.
 */
package com.telsavo.xwyc.entiy

open class HomeCirclePosEvent(
    var position: Int,
    var isLike:Boolean
)
