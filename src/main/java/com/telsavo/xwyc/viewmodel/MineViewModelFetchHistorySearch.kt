/*
 * Fetches a history search for a type and searched user id from the user API into
 * historySearchResponse; any exception goes to ExceptionUtil.catchException with a fresh
 * HistorySearchResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.HistorySearchResponse

suspend fun MineViewModel.fetchHistorySearch(type:String, search_user_id:String) {
    try {
        val httpResult = ApiManager().getUserApi().historySearch(type, search_user_id)
        historySearchResponse.postValue(httpResult)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, HistorySearchResponse(), historySearchResponse)
    }
}
