/*
 * Requests store-window entries, passing all six nullable arguments straight to getWindowList, and
 * posts the reply to storeWindowsResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.StoreWindowsResponse

suspend fun SmallStoreViewModel.fetchWindowList(page: Int?, homeUserId: String?, name: String?, order: String?, sort: String?, categoryId: String?) {
    try {
        val api = ApiManager().getSmallStoreApi()
        val response = api.getWindowList(page, homeUserId, name, order, sort, categoryId)
        storeWindowsResponse.postValue(response)
    } catch (e: Exception) {
        // On failure, an empty StoreWindowsResponse and that same target go to ExceptionUtil.
        ExceptionUtil.catchException(e, StoreWindowsResponse(), storeWindowsResponse)
    }
}
