/*
 * Models a response listing user posts, with each post carrying its author as a nested User.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class UserPostListResponse : NewMineBaseResponse() {

   /**
    * Null until set, so callers must handle a response that has no data.
    */
   var data: MorePageData<InfoList>? = null

    /**
     * Counts such as views and likes are kept as strings, not numbers.
     */
    data class InfoList(
        val id: String,
        val image: List<String>,
        val is_hot: String,
        val is_like: Boolean,
        val like: String,
        val reject: String,
        val shows: String,
        val status: String,
        val status_text: String,
        val title: String,
        val type: String,
        val type_text: String,
        val user: User,
        val user_id: String,
        val cover_image: String,
        val video: List<String>,
        val views: String
    )


    /**
     * Every property is non-null and has no default.
     */
    data class User(
        val avatar: String,
        val id: String,
        val is_official: String,
        val joStringime_text: String,
        val logStringime_text: String,
        val nickname: String,
        val prevtime_text: String
    )
}
