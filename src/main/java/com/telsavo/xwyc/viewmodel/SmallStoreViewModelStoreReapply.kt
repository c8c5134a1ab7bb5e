/*
 * Resubmits a caller-built SettledRequest through storeReapply, posting the reply to
 * createSmallStoreResponse, the same target storeApply uses.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.SettledRequest

suspend fun SmallStoreViewModel.storeReapply(
    request: SettledRequest
) {
    val smallStoreApi = ApiManager().smallStoreApi
    try {
        val response = smallStoreApi.storeReapply(request)
        createSmallStoreResponse.postValue(response)
    } catch (e: Exception) {
        // No LiveData is passed to catchException here.
        ExceptionUtil.catchException(e)
    }
}
