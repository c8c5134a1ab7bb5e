/*
 * Requests one page from userApi.getMyCollect on viewModelScope and posts it to collectResponse,
 * which is its own LiveData even though browse and like lists share the CircleListResponse type.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.CircleListResponse
import kotlinx.coroutines.launch

fun MineViewModel.getMyCollect(page:String) {
    viewModelScope.launch {
        try {
            // A fresh ApiManager is built for every call.
            val httpResult = ApiManager().userApi.getMyCollect(10.toString(),page)
            collectResponse.postValue(httpResult)
        } catch (e: Exception) {
            ExceptionUtil.catchException(e, CircleListResponse(), collectResponse)
        }
    }
}
