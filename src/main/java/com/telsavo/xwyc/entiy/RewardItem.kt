package com.telsavo.xwyc.entiy

/**
 * Six read-only nullable fields, each initialised to null and not reassignable from Kotlin.
 */
class RewardItem {
    val after: String? = null
    val create_date: String? = null
    val id: Int? = null
    val point: String? = null
    val type: Int? = null
    val type_text: String? = null
}
