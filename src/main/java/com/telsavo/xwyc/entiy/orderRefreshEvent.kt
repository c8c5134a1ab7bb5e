package com.telsavo.xwyc.entiy

/**
 * Empty open class with no fields, so its instances carry nothing but their type.
 */
open class orderRefreshEvent {
}
