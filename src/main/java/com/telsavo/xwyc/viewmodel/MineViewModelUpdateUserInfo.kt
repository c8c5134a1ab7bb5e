/*
 * Submits a profile update through the user API and posts the NoDataResponse to
 * updateUserInfoResponse, which observers read instead of a return value.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.UpdateUserInfoRequest
import com.telsavo.xwyc.http.response.NoDataResponse

/**
 * @description: 修改用户信息
 */

suspend fun MineViewModel.updateUserInfo(updateUserInfoRequest: UpdateUserInfoRequest) {
    try {
        val userApi = ApiManager().userApi
        var response = userApi.updateUserInfo(updateUserInfoRequest) as NoDataResponse
        updateUserInfoResponse.postValue(response)
    } catch (e: Exception) {
        // On any Exception, including a failed cast, a new NoDataResponse and the same LiveData
        // are passed to ExceptionUtil.
        ExceptionUtil.catchException(e, NoDataResponse(), updateUserInfoResponse)
    }
}
