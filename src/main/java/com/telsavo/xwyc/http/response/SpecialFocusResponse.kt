/*
 * Holds a response whose data is one user record; data stays null until set, and each record
 * field, create_date included, is declared as a non-null String.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class SpecialFocusResponse : NewMineBaseResponse() {

    var data: DataInfo? = null

    data class DataInfo(
        val avatar: String,
        val create_date: String,
        val id: String,
        val is_change: String,
        val mobile: String,
        val nickname: String,
        val parent_user_id: String,
        val type: String,
        val user_id: String,
        val user_type_text: String
    )
}
