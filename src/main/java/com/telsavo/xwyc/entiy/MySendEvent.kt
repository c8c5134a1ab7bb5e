package com.telsavo.xwyc.entiy

/**
 * EventBus event: the topic picked for a new post, by id and name.
 */
class MySendEvent(var id: String, var name: String)
