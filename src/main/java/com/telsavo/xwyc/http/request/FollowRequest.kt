package com.telsavo.xwyc.http.request

/**
 * 动态关注用户
 */
data class FollowRequest(
    val poster_id: String//关注用户栏目id
)
