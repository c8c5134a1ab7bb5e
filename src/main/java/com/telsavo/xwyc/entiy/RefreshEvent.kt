package com.telsavo.xwyc.entiy

/**
 * Has no fields or members, so an instance holds nothing beyond its type.
 */
open class RefreshEvent {
}
