package com.telsavo.xwyc.entiy

/**
 * EventBus event: the post at [position] of the works list was deleted.
 */
class DelCircleEvent(var position: Int)
