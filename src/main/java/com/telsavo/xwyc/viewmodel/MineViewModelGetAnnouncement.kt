/*
 * Loads one page of announcements and posts the result to announcementResponse, sending any
 * Exception to ExceptionUtil.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.ActCenterListResponse

suspend fun mineViewModelGetAnnouncement(
    page: String,
    model: MineViewModel
) {
    try {
        // The first argument is fixed at "10"; only the page string comes from the caller.
        val response = ApiManager().userApi.getAnnouncement("10", page)
        model.announcementResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, ActCenterListResponse(), model.announcementResponse)
    }
}
