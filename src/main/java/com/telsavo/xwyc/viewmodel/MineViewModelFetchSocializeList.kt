/*
 * Fetches a socialize list by title, page, category and type from the user API and posts it to
 * getTopicListResponse, which also receives, through ExceptionUtil.catchException, a fresh
 * CircleListResponse on an exception.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.CircleListResponse

suspend fun MineViewModel.fetchSocializeList(title :String,page :String,category :String,type :String) {
    try {
        val httpResult = ApiManager().getUserApi().getSocializeList(title,page,category,type)
        getTopicListResponse.postValue(httpResult)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, CircleListResponse(), getTopicListResponse)
    }
}
