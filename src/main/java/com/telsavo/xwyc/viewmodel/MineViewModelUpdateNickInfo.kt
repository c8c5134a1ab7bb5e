/*
 * Sends a nickname change through the user API's updateUserInfo call and publishes the result on
 * updateNickNameResponse, so callers observe that LiveData instead of getting a return value.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.UpdateNickNameRequest
import com.telsavo.xwyc.http.response.NoDataResponse

/**
 * @description: 修改昵称接口
 */

suspend fun MineViewModel.updateNickInfo(updateUserInfoRequest: UpdateNickNameRequest) {
    try {
        val userApi = ApiManager().userApi
        // A body that is not a NoDataResponse throws ClassCastException, which the catch below
        // handles.
        var response = userApi.updateUserInfo(updateUserInfoRequest) as NoDataResponse
        updateNickNameResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, NoDataResponse(), updateNickNameResponse)
    }
}
