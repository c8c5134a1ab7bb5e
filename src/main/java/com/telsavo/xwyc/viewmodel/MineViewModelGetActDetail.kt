/*
 * Fetches one activity's details by id and posts them to actDetailResponse; on an Exception,
 * ExceptionUtil gets a default-constructed ActDetailResponse along with that same field.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.ActDetailResponse

suspend fun mineViewModelGetActDetail(
    id: String,
    model: MineViewModel
) {
    try {
        val response = ApiManager().userApi.getActDetail(id)
        model.actDetailResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, ActDetailResponse(), model.actDetailResponse)
    }
}
