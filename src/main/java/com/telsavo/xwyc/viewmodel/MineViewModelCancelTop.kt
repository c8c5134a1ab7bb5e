/*
 * Calls the user API to cancel the top status of one post by postId, then posts the reply to the
 * given MineViewModel's cancelTopResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun mineViewModelCancelTop(
    postId: String,
    model: MineViewModel
) {
    try {
        val response = ApiManager().userApi.cancelTop(postId)
        model.cancelTopResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, NoDataResponse(), model.cancelTopResponse)
    }
}
