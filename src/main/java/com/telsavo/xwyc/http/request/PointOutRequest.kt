/*
 * Wraps a single point value, kept as a string, in a data class.
 */
package com.telsavo.xwyc.http.request

data class PointOutRequest(
    val point: String
)
