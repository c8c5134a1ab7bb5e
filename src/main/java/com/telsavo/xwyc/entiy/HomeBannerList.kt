/*
 * Immutable data class for one banner entry; all fifteen fields are required, and equality and
 * copy cover every one.
 */
package com.telsavo.xwyc.entiy

data class HomeBannerList(
    val create_date: String,
    val delete_date: String,
    val desc: String,
    val full_image: String,
    val id: Int,
    val image: String,
    val is_hot: Int,
    val is_hot_text: String,
    val nickname: String,
    val position: String,
    val sort: Int,
    val status: Int,
    val status_text: String,
    val update_date: String,
    val user_id: Int
)
