/*
 * Sends a background change request through a newly built ApiManager and posts the server reply to
 * setBackgroundResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.SetBackgroundRequest
import com.telsavo.xwyc.http.response.NoDataResponse

internal suspend fun MineViewModel.setBackground(request: SetBackgroundRequest) {
    try {
        //发起网络请求
        val response = ApiManager().userApi.setBackground(request)
        setBackgroundResponse.postValue(response)
    } catch (e: Exception) {
        // Any Exception, but not an Error, is passed on with a blank NoDataResponse and the same
        // holder.
        ExceptionUtil.catchException(e, NoDataResponse(), setBackgroundResponse)
    }
}
