package com.telsavo.xwyc.entiy

/**
 * EventBus event: the signature (bio) just edited.
 */
class BioEvent(var name: String)
