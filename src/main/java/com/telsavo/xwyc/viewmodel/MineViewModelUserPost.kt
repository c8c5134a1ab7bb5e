/*
 * Fetches a page of one user's posts, filtered by type and title, and posts the CircleListResponse
 * to postUserResponse; on failure ExceptionUtil gets a new empty CircleListResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.CircleListResponse

/**
 * @description: 用户文章
 */
suspend fun MineViewModel.userPost(homeUserId: String, page: String, type: String, title: String) {
    try {
        val userApi = ApiManager().userApi
        // The fourth argument is the literal "10" on every call.
        var response = userApi.userPost(homeUserId, page, "10", type, title) as CircleListResponse
        postUserResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, CircleListResponse(), postUserResponse)
    }
}
