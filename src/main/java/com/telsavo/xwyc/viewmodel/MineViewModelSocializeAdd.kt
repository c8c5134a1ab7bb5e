/*
 * Submits a SocializeAddRequest and posts the reply to addResponse, a holder not named after this
 * call.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.SocializeAddRequest
import com.telsavo.xwyc.http.response.NoDataResponse

internal suspend fun MineViewModel.socializeAdd(imgUploadRequest: SocializeAddRequest) {
    try {
        //发起网络请求
        val response = ApiManager().userApi.socializeAdd(imgUploadRequest)
        addResponse.postValue(response)
    } catch (e: Exception) {
        // Failures reach addResponse together with a blank NoDataResponse.
        ExceptionUtil.catchException(e, NoDataResponse(), addResponse)
    }
}
