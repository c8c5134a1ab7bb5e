/*
 * Sends a WeChat authorization code to the user API and posts the NoDataResponse to
 * wxAppAuthResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

/**
 * @description: 微信登入回调接口
 * 授权登录方法
 */
suspend fun MineViewModel.wxAppAuth(code: String) {
    // This runs before the try, so an exception while building ApiManager reaches the caller
    // instead of ExceptionUtil.
    val userApi = ApiManager().userApi
    try {
        var response = userApi.wxAppAuth(code) as NoDataResponse
        wxAppAuthResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, NoDataResponse(), wxAppAuthResponse)
    }
}
