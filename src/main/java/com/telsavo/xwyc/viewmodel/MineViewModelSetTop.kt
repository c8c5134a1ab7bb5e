/*
 * Sends a set-top request and posts the reply to setTopResponse, creating a new ApiManager on
 * every call.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.SetTopRequest
import com.telsavo.xwyc.http.response.NoDataResponse

internal suspend fun MineViewModel.setTop(setTopRequest: SetTopRequest) {
    try {
        //发起网络请求
        val response = ApiManager().userApi.setTop(setTopRequest)
        setTopResponse.postValue(response)
    } catch (e: Exception) {
        // Exceptions are handed, with an empty NoDataResponse, to the same setTopResponse that
        // receives successful replies.
        ExceptionUtil.catchException(e, NoDataResponse(), setTopResponse)
    }
}
