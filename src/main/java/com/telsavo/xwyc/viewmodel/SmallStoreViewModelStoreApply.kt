/*
 * Submits a caller-built SettledRequest through storeApply and posts the reply to
 * createSmallStoreResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.SettledRequest

suspend fun SmallStoreViewModel.storeApply(
    request: SettledRequest
) {
    val smallStoreApi = ApiManager().smallStoreApi
    try {
        val response = smallStoreApi.storeApply(request)
        createSmallStoreResponse.postValue(response)
    } catch (e: Exception) {
        // This call passes catchException no response object or LiveData target.
        ExceptionUtil.catchException(e)
    }
}
