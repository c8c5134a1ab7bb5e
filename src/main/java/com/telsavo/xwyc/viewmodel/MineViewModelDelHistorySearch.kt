/*
 * Deletes one search-history entry by id through the user API and posts the result to the model's
 * delHistorySearchResponse, routing any thrown Exception to ExceptionUtil instead.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun mineViewModelDelHistorySearch(
    id: String,
    model: MineViewModel
) {
    try {
        val response = ApiManager().userApi.delHistorySearch(id)
        model.delHistorySearchResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, NoDataResponse(), model.delHistorySearchResponse)
    }
}
