/*
 * Fetches store statistics for the given type and posts them to myStoreStatResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil

suspend fun SmallStoreViewModel.fetchMyStoreStat(type: String?) {
    // The API is built outside the try, so errors here propagate to the caller.
    val api = ApiManager().getSmallStoreApi()
    try {
        val response = api.myStoreStat(type)
        myStoreStatResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e)
    }
}
