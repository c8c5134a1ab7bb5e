/*
 * Sends a goods id and status to the small-store API and posts the reply to onStoreResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun SmallStoreViewModel.changeOnStore(goodsId: String?, status: String?) {
    try {
        // The API is built inside the try, so failures while building it also reach the catch.
        val api = ApiManager().getSmallStoreApi()
        val response = api.onStore(goodsId, status)
        onStoreResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, NoDataResponse(), onStoreResponse)
    }
}
