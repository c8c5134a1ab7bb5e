/*
 * Runs a home search with keyword, type and page text, and reports the outcome through the view
 * model's searchHomeResponse holder, whether the call succeeds or fails.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.SearchUserCircleResponse

internal suspend fun MineViewModel.searchHome(
    keywords: String,
    type: String,
    page: String,
) {
    try {
        //发起网络请求
        val response = ApiManager().userApi.searchHome(
            keywords,
            type,
            page,
        )
        searchHomeResponse.postValue(response)
    } catch (e: Exception) {
        // Failures go to that same holder along with an empty SearchUserCircleResponse.
        ExceptionUtil.catchException(e, SearchUserCircleResponse(), searchHomeResponse)
    }
}
