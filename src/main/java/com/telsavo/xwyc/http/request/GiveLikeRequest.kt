package com.telsavo.xwyc.http.request

/**
 * 点赞,取消赞
 */
data class GiveLikeRequest(
    val post_id: String//文章id
)
