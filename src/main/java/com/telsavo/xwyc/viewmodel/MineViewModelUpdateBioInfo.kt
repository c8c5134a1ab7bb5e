/*
 * Saves the user's bio through the userApi.updateUserInfo endpoint and posts the reply to
 * updateBioResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.UpdateBioRequest
import com.telsavo.xwyc.http.response.NoDataResponse

internal suspend fun MineViewModel.updateBioInfo(updateUserInfoRequest: UpdateBioRequest) {
    try {
        //发起网络请求
        val response = ApiManager().userApi.updateUserInfo(updateUserInfoRequest)
        updateBioResponse.postValue(response)
    } catch (e: Exception) {
        // Exceptions are passed with an empty NoDataResponse to updateBioResponse, the same holder
        // the success path uses.
        ExceptionUtil.catchException(e, NoDataResponse(), updateBioResponse)
    }
}
