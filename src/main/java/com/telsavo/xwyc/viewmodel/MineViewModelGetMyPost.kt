/*
 * Requests one page from userApi.getMyPost on viewModelScope and posts it to getTopicListResponse.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.CircleListResponse
import kotlinx.coroutines.launch

fun MineViewModel.getMyPost(page:String) {
    viewModelScope.launch {
        try {
            // Unlike the other Mine loaders, the first argument here is the string "15" rather
            // than "10".
            val httpResult = ApiManager().userApi.getMyPost(
                15.toString(),
                page
            )
            getTopicListResponse.postValue(httpResult)
        } catch (e: Exception) {
            ExceptionUtil.catchException(e, CircleListResponse(), getTopicListResponse)
        }
    }
}
