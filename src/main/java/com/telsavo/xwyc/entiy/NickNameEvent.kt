package com.telsavo.xwyc.entiy

/**
 * EventBus event: the nickname just edited.
 */
class NickNameEvent(var name: String)
