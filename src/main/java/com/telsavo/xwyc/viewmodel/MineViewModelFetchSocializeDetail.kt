/*
 * Fetches the socialize detail for one id from the user API into circleDetailResponse, and on an
 * exception passes a fresh CircleDetailResponse to ExceptionUtil.catchException.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.CircleDetailResponse

suspend fun MineViewModel.fetchSocializeDetail(id :String) {
    try {
        val httpResult = ApiManager().getUserApi().getSocializeDetail(id)
        circleDetailResponse.postValue(httpResult)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, CircleDetailResponse(), circleDetailResponse)
    }
}
