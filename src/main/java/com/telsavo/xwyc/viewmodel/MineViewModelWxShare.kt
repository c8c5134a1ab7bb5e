/*
 * Reports a share through the user API and posts the WxShareResponse to wxShareResponse, or passes
 * a new empty one to ExceptionUtil on failure.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.WxShareResponse

/**
 * @description: 用户分享
 */
suspend fun MineViewModel.wxShare(type: String, postId: String, homeUserId: String) {

    try {
        val userApi = ApiManager().userApi
        var response = userApi.wxShare(type, postId, homeUserId) as WxShareResponse

        // postValue lets this suspend function publish from a background thread, and observers
        // receive the value on the main thread.
        wxShareResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, WxShareResponse(), wxShareResponse)
    }
}
