/*
 * Deletes a circle by id through a new ApiManager's user API and posts the reply to
 * deleteCircleResponse; on an Exception, ExceptionUtil gets the error, a new NoDataResponse and
 * that field.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun mineViewModelDeleteCircle(
    id: String,
    model: MineViewModel
) {
    try {
        val response = ApiManager().userApi.deleteCircle(id)
        model.deleteCircleResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, NoDataResponse(), model.deleteCircleResponse)
    }
}
