/*
 * Holds the target user ID for adding a friend, as a data class.
 */
package com.telsavo.xwyc.http.request

data class FriendAddRequest(
    val to_user_id: String//好友id

)
