/*
 * Loads one page of the fans list and posts it to fansListResponse, with any Exception routed to
 * ExceptionUtil.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.FansListResponse

suspend fun mineViewModelGetFansLists(
    page: String,
    model: MineViewModel
) {
    try {
        // As with the announcements call, the first argument is the literal "10".
        val response = ApiManager().userApi.getFansLists("10", page)
        model.fansListResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, FansListResponse(), model.fansListResponse)
    }
}
