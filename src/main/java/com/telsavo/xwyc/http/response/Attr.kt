/*
 * Pairs one attr_key with one attr_value, both non-null strings.
 */
package com.telsavo.xwyc.http.response

data class Attr(
    val attr_key: String,
    val attr_value: String
)
