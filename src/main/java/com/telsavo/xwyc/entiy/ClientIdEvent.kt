/*
 * Open event class carrying a single mutable cid string.
 */
package com.telsavo.xwyc.entiy

open class ClientIdEvent(
    var cid: String
)
