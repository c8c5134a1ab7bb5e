/*
 * Immutable user record with an id, a nickname and two avatar fields, all non-null strings.
 */
package com.telsavo.xwyc.http.response

data class User(val avatar: String,
                val id: String,
                val nickname: String,
                val user_avatar: String)
