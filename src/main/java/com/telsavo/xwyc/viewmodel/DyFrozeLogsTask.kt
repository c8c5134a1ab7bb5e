/*
 * Fetches one page of dyFrozeLogs records from the small-store API and posts the result to the
 * view model's storeDouYinZaiTuPointsResponse. Any exception is passed to
 * ExceptionUtil.catchException, together with an empty UserDouYinPointsResponse, for that same
 * LiveData.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.UserDouYinPointsResponse

internal class DyFrozeLogsTask(
    private val page: String,
    private val type: String,
    private val order_no: String,
    private val month: String,
    private val model: SmallStoreViewModel
) {
    suspend fun run() {
        try {
            val smallStoreApi = ApiManager().getSmallStoreApi()
            val response = smallStoreApi.dyFrozeLogs(
                page, type, order_no, month
            )
            // postValue can be called from a background thread, so run() need not execute on the
            // main thread; observers receive the value later.
            model.storeDouYinZaiTuPointsResponse.postValue(
                response
            )
        } catch (e: Exception) {
            ExceptionUtil.catchException(
                e, UserDouYinPointsResponse(), model.storeDouYinZaiTuPointsResponse
            )
        }
    }
}
