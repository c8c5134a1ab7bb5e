/*
 * Requests one page from userApi.getMyBrowse inside viewModelScope and posts it to browseResponse;
 * the work is cancelled if the view model is cleared.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.CircleListResponse
import kotlinx.coroutines.launch

fun MineViewModel.getMyBrowse(page:String) {
    viewModelScope.launch {
        try {
            val httpResult = ApiManager().userApi.getMyBrowse(10.toString(),page)
            browseResponse.postValue(httpResult)
        } catch (e: Exception) {
            // Any exception is passed to ExceptionUtil with an empty CircleListResponse.
            ExceptionUtil.catchException(e, CircleListResponse(), browseResponse)
        }
    }
}
