package com.telsavo.xwyc.entiy

/**
 * EventBus event: the avatar picked on the avatar screen, as its image path.
 */
class AvatarEvent(var image: String)
