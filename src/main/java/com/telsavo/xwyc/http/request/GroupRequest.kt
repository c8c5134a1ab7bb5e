/*
 * Wraps a single group ID in a data class whose field can be reassigned.
 */
package com.telsavo.xwyc.http.request

data class GroupRequest(
    var group_id: String//群组id
)
