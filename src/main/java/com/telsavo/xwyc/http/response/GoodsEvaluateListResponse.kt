/*
 * Response bean for a paged goods review list: data wraps EvaluateList entries in MorePageData,
 * and each entry nests one User.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * @description: 商品评论列表Bean
 **/
class GoodsEvaluateListResponse : NewMineBaseResponse() {
    var data: MorePageData<EvaluateList>? = null

    data class EvaluateList(
        val content: String,
        val create_date: String,
        val create_date_text: String,
        val id: String,
        var is_like: String,
        var like_count: String,
        val real_star: String,
        val store_id: String,
        val user: User
    )

    data class User(
        val avatar: String,
        val id: String,
        val nickname: String,
        val user_avatar: String
    )
}
